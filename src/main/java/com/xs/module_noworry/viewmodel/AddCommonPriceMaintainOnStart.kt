/*
 * Start hook for adding a common price: it posts ShowLoadingDialog, which the completion hook's
 * DismissLoadingDialog later closes.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponseAddPriceMaintainBean>.addCommonPriceMaintainOnStart(model: NoWorryViewModel) {
    setEvent(model._viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

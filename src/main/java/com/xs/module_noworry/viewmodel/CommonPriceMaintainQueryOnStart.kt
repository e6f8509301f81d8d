/*
 * Start hook for the common price query: it posts ShowLoadingDialog, which the completion hook's
 * DismissLoadingDialog later closes.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponsesPriceMaintainQueryBean>.commonPriceMaintainQueryOnStart(model: NoWorryViewModel) {
    setEvent(model._viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

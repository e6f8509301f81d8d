/*
 * Completion hook for adding a scope price: it posts DismissLoadingDialog whether e is null or
 * holds a failure, since e is never read.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponseAddPriceMaintainBean>.addScopePriceMaintainOnCompletion(
    model: NoWorryViewModel, e: Throwable?
) {
    setEvent(model._viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

/*
 * Shows the loading dialog through the view model's shared view events when a disable owned-push
 * request starts. DisableOwnedPushOnCompletion posts the dismiss.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean

import kotlinx.coroutines.flow.FlowCollector

internal class DisableOwnedPushOnStart constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * The collector is not used.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseGoodsOwnedPushBean>): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

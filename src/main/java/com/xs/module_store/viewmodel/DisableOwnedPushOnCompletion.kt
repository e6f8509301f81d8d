/*
 * Dismisses the loading dialog through the view model's shared view events when a disable
 * owned-push request finishes, pairing with DisableOwnedPushOnStart.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean

import kotlinx.coroutines.flow.FlowCollector

internal class DisableOwnedPushOnCompletion constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * Runs whether e is null or not, and ignores the collector.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseGoodsOwnedPushBean>, e: Throwable?): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

/*
 * Shows the loading dialog through the view model's shared view events when a delete request
 * starts. DeleteGoodsOnCompletion later posts the matching dismiss.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDeleteGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteGoodsOnStart constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * The collector is not used, and nothing is emitted here.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseDeleteGoodsBean>): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

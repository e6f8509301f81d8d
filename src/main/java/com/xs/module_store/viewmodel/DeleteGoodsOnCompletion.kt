/*
 * Dismisses the loading dialog through the view model's shared view events once a delete request
 * finishes, closing the dialog that DeleteGoodsOnStart opened.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDeleteGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteGoodsOnCompletion constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * The dismiss is posted whether e is null or holds a cause, and the collector is not used.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseDeleteGoodsBean>, e: Throwable?): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

/*
 * Dismisses the loading dialog through the view model's shared view events when a down-goods
 * request finishes, closing what DownGoodsOnStart opened.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDownGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DownGoodsOnCompletion constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * Posted whether e is null or not.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseDownGoodsBean>, e: Throwable?): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

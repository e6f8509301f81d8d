/*
 * Shows the loading dialog through the view model's shared view events when a down-goods request
 * starts. DownGoodsOnCompletion later dismisses it.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDownGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DownGoodsOnStart constructor(
    private val model: GoodsManagementViewModel
){

    /**
     * The collector is not used.
     */
    public suspend operator fun invoke(collector: FlowCollector<ResponseDownGoodsBean>): Unit {
        model._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

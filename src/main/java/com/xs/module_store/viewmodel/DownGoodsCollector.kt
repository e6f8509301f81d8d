/*
 * Hands the data of a down-goods response to the down event that matches the type this collector
 * was built with.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDownGoodsBean

import kotlinx.coroutines.flow.FlowCollector

class DownGoodsCollector(
    private val type: GoodsManagementViewModel.Type,
    private val model: GoodsManagementViewModel
) : FlowCollector<ResponseDownGoodsBean> {

    override suspend fun emit(value: ResponseDownGoodsBean) {
        // Only Publish and JWPublish have a down event here. Sold, Disable or any other type drops
        // the response silently.
        when(type){
            GoodsManagementViewModel.Type.Publish->model.downPublishGoodsEvent.setEvent(value.data)
            GoodsManagementViewModel.Type.JWPublish->model.downJWPublishGoodsEvent.setEvent(value.data)
            else->{}
        }
    }
}

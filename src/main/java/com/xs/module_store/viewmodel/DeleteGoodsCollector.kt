/*
 * Receives the response to a goods delete request and passes its data to the one delete event that
 * matches the type this collector was built with.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseDeleteGoodsBean

import kotlinx.coroutines.flow.FlowCollector

class DeleteGoodsCollector(
    private val type: GoodsManagementViewModel.Type,
    private val model: GoodsManagementViewModel
) : FlowCollector<ResponseDeleteGoodsBean> {

    override suspend fun emit(value: ResponseDeleteGoodsBean) {
        // Publish, JWPublish, Sold and Disable each have their own event. Any other type leaves
        // every event untouched and drops the response.
        when(type){
            GoodsManagementViewModel.Type.Publish->model.deletePublishGoodsEvent.setEvent(value.data)
            GoodsManagementViewModel.Type.JWPublish->model.deleteJWPublishGoodsEvent.setEvent(value.data)
            GoodsManagementViewModel.Type.Sold->model.deleteSoldGoodsEvent.setEvent(value.data)
            GoodsManagementViewModel.Type.Disable->model.deleteDisableGoodsEvent.setEvent(value.data)
            else->{}
        }
    }
}

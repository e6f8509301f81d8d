/*
 * Passes each owned-push response whose code is 0, as the whole bean rather than its data field,
 * into the view model's publishOwnedPushBean; other codes are ignored.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布商品到私域 数据返回赋值
 */
class PublishOwnedPushCollector constructor(private val viewModel: GoodsManagementViewModel): FlowCollector<ResponseGoodsOwnedPushBean>  {
    override suspend fun emit(value: ResponseGoodsOwnedPushBean) {
        if(value.code == 0){
            setEvent(viewModel.publishOwnedPushBean,value)
        }
    }
}

/*
 * Extension on GoodsManagementViewModel that posts DismissLoadingDialog to its _viewEvents, taking
 * the goods-count collector and a Throwable as inputs.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 全部商品信息数量 拉取隐藏Loading
 */
internal suspend fun GoodsManagementViewModel.goodsNumDismissLoading(collector: FlowCollector<ResponseGoodsNumBean>,e:Throwable){
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

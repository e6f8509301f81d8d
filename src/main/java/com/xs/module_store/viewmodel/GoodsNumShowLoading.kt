/*
 * Posts ShowLoadingDialog to the view model's _viewEvents; goodsNumDismissLoading posts the
 * matching DismissLoadingDialog on the same channel.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 全部商品信息数量 拉取展示Loading
 */
internal suspend fun GoodsManagementViewModel.goodsNumShowLoading(collector: FlowCollector<ResponseGoodsNumBean>){
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

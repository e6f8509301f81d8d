/*
 * Posts ShowLoadingDialog to the view model's _viewEvents; it is an extension so it can reach that
 * member, unlike the top-level log function.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布商品到私域 拉取展示Loading
 */
internal suspend fun GoodsManagementViewModel.publishOwnedPushShowLoading(collector: FlowCollector<ResponseGoodsOwnedPushBean>){
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

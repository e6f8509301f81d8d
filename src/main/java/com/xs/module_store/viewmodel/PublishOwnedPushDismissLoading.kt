/*
 * Posts DismissLoadingDialog to the view model's _viewEvents, closing the dialog that
 * publishOwnedPushShowLoading opens; its collector-and-Throwable signature matches
 * publishOwnedPushLogError.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布商品到私域 拉取隐藏Loading
 */
internal suspend fun GoodsManagementViewModel.publishOwnedPushDismissLoading(collector: FlowCollector<ResponseGoodsOwnedPushBean>,e:Throwable){
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

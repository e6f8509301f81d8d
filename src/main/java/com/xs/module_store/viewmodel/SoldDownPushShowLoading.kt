/*
 * Posts ShowLoadingDialog to the view model's _viewEvents; it is typed to
 * ResponseGoodsOwnedPushBean, the same response type the owned-push publish functions use.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 从私域下架 拉取展示Loading
 */
internal suspend fun GoodsManagementViewModel.soldDownPushShowLoading(collector: FlowCollector<ResponseGoodsOwnedPushBean>){
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

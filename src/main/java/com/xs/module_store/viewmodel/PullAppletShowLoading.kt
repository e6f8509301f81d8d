/*
 * Posts ShowLoadingDialog to the view model's _viewEvents, the same single channel the goods-count
 * and owned-push loading functions use.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsPullAppletBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉起小程序 拉取展示Loading
 */
internal suspend fun GoodsManagementViewModel.pullAppletShowLoading(collector: FlowCollector<ResponseGoodsPullAppletBean>){
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

/*
 * Posts ShowLoadingDialog to the view model's _viewEvents for the shop-update flow, and
 * dismissUpDataShopInfoLoading sends the matching close event.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseUpDateShopInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseUpDateShopInfoBean>.showUpDataShopInfoLoading(setViewModel: SetViewModel) =
    setViewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)

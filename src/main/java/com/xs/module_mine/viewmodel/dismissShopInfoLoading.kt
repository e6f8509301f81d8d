/*
 * Sends DismissLoadingDialog through the view model's _viewEvents, closing the dialog that
 * showShopInfoLoading opens for the shop-info flow.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseShopInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseShopInfoBean>.dismissShopInfoLoading(
    setViewModel: SetViewModel,
    e: Throwable
) =
    setViewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)

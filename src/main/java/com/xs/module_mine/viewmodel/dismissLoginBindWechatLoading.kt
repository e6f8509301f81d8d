/*
 * Hides the loading dialog by sending DismissLoadingDialog through _viewEvents, giving the same
 * response to every throwable passed in for the WeChat bind flow.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsesLoginWechatBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述
 *  微信登录绑定
 */
internal suspend fun SetViewModel.dismissLoginBindWechatLoading(collector: FlowCollector<ResponsesLoginWechatBean>, e: Throwable) {
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

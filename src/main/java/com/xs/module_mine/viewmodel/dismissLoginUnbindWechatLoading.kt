/*
 * Closes the loading dialog for the WeChat unbind flow by posting DismissLoadingDialog to
 * _viewEvents, whatever throwable arrives with the unbind collector.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsesLoginUntieWechatBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述
 *  微信登录解绑
 */
internal suspend fun SetViewModel.dismissLoginUnbindWechatLoading(collector: FlowCollector<ResponsesLoginUntieWechatBean>, e: Throwable) {
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

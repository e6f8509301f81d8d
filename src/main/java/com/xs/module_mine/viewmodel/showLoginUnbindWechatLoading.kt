/*
 * Shows the WeChat unbind loading dialog by posting ShowLoadingDialog to _viewEvents;
 * dismissLoginUnbindWechatLoading posts the matching event that closes it.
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
internal suspend fun SetViewModel.showLoginUnbindWechatLoading(collector: FlowCollector<ResponsesLoginUntieWechatBean>) {
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

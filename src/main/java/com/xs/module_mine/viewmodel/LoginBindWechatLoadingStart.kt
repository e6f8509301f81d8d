/*
 * Shows the loading dialog for the LoginBindWechat request by posting ShowLoadingDialog to the
 * SetViewModel's view events. The ResponsesLoginWechatBean collector it takes is never read.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsesLoginWechatBean
import kotlinx.coroutines.flow.FlowCollector

internal class LoginBindWechatLoadingStart constructor(private val viewModel: SetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesLoginWechatBean>) {
        //加载弹窗
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

/*
 * Works as a suspend function from a blacklist-check response to the verify-code request flow, so
 * it can sit after the check in a chain. Only the response's data code is read. The accepted code
 * falls through to sending the request, and every other code throws, which stops the chain before
 * any request goes out.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.RequestVerifyCodeMacBean
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import com.xs.module_home.bean.ResponsesBlacklistCheckBean
import kotlinx.coroutines.flow.Flow

internal class VerifyCodeMacAfterBlacklistCheck(
    private val phone: String,
    private val type: Int,
    private val viewModel: LoginViewModel
) : suspend (
    ResponsesBlacklistCheckBean
) -> Flow<ResponsesVerifyCodeMacBean> {
    override suspend fun invoke(blacklist: ResponsesBlacklistCheckBean): Flow<ResponsesVerifyCodeMacBean> {
        when (blacklist.data) {
            // Only 2000 lets the verify code request go on
            2000 -> Unit
            // Each rejecting branch first dismisses the loading dialog and then shows its own
            // message, so the message is not left under the dialog. An unlisted code throws
            // without sending any view event.
            5000 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("系统错误"))
                throw RuntimeException()
            }
            5001 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
                viewModel._viewEvents.setEvent(
                    NetworkViewEvent.ShowHintDialog(
                        "该手机号已绑定其他微信"
                    )
                )
                throw RuntimeException()
            }
            5002 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
                viewModel._viewEvents.setEvent(
                    NetworkViewEvent.ShowToast("黑名单不可登录")
                )
                throw Error("")
            }
            else -> throw RuntimeException()
        }
        // This line is reached only on the accepted code. The request uses the phone and type
        // fixed at construction, and the repository's flow is handed back to the caller to
        // collect.
        val bean = RequestVerifyCodeMacBean
            .createCommonBean(phone, type)
        return viewModel.loginRepository.postVerifyCodeMac(bean)
    }
}

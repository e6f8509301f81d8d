/*
 * Maps the numeric data of a blacklist-check response to the next step: only 2000 returns the view
 * model's store-registration flow, and every other value throws, most after showing feedback.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesBlacklistCheckBean
import com.xs.module_home.bean.ResponsesRegisterStoreBean
import kotlinx.coroutines.flow.Flow

class BlackListCheckAndRegStore(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(bean: ResponsesBlacklistCheckBean): Flow<ResponsesRegisterStoreBean?> {
        when (bean.data) {
            5000 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("系统错误"))
                // 5000 shows a system-error toast before the exception ends the chain.
                throw RuntimeException()
            }
            2000 -> {
                return viewModel.registerStore()
            }
            5001 -> {
                // 5001 shows a hint dialog saying this phone number is already bound to another
                // WeChat account.
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowHintDialog("该手机号已绑定其他微信"))
                throw RuntimeException()
            }
            5002 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("黑名单不可登录"))
                // 5002 throws Error, not RuntimeException, so a handler catching only Exception
                // will not catch it.
                throw Error("")
            }
            else -> throw RuntimeException()
        }
    }
}

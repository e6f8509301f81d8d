/*
 * Turns each login response from a flow into view-model actions: the response data is stored on
 * the view model, then its sub-code picks one branch, which either saves login info and runs the
 * blacklist check, sets a verify-code type and posts a login state, or shows a toast; other codes
 * do nothing.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.LoginEnum
import com.xs.module_home.bean.ResponsesJwLoginBean
import kotlinx.coroutines.flow.FlowCollector

class JwLoginCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponsesJwLoginBean> {
    override suspend fun emit(value: ResponsesJwLoginBean) {
        // Stored first for every sub-code; regNewFlow later reads openId and unionId from it.
        viewModel.jwLoginBean = value.data
        when (value.data.subCode) {
            2000 -> {  //登录成功

                //保存信息
                viewModel.saveLoginInfo(value.data)
                viewModel.blackListCheckAndRegStore()
            }

            2001 -> {   //未绑定

                viewModel.verifyCodeType = 3
                viewModel.loginState.setEvent(LoginEnum.UnBinding
                )
            }

            2002 -> { //未注册

                viewModel.verifyCodeType = 2
                viewModel.loginState.setEvent(LoginEnum.UnRegister
                )
            }

            5000 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("系统错误"))
            }

            5001 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("手机号已被绑定"))
            }

            5002 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("黑名单不可登录"))
            }
            else->{

            }
        }
    }

}

/*
 * Handles each user-login response: it stores the data on the view model, then on 2000 saves login
 * info and runs the blacklist check, on 5000 shows a toast and posts false to verifyCodeState, and
 * ignores other codes.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesUserLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponsesUserLoginBean> {
    override suspend fun emit(value: ResponsesUserLoginBean) {


        viewModel.jwLoginBean = value.data
        when (value.data.subCode) {
            2000 -> {  //登录成功
                //保存信息

                viewModel.saveLoginInfo(value.data)
                viewModel.blackListCheckAndRegStore()

            }

            5000 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("验证码错误"))
                viewModel.verifyCodeState.postValue(false)
            }

            else -> {
            }
        }
    }

}

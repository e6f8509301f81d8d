/*
 * Handles each bind-mobile response by branching on data.subCode and calling back into
 * LoginViewModel.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesBindMobileNewBean
import kotlinx.coroutines.flow.FlowCollector

class BindMobileNewCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponsesBindMobileNewBean> {
    override suspend fun emit(value: ResponsesBindMobileNewBean) {
        val loginBean = value.data
        when (loginBean.subCode) {
            2000 -> {
                // On 2000, blackListCheckAndRegStore is called before saveLoginInfo stores the
                // returned login data.
                viewModel.blackListCheckAndRegStore()
                viewModel.saveLoginInfo(loginBean)
            }
            5000 -> {
                viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast("验证码错误"))
                // On 5000, a wrong-verification-code toast is shown and verifyCodeState gets
                // false; any other subCode is ignored.
                viewModel.verifyCodeState.postValue(false)
            }
            else -> {

            }
        }
    }

}

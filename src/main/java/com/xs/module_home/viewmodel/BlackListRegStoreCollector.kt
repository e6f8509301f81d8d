/*
 * Emits LoginEnum.Login on loginState only when the store-registration response code is 0; any
 * other code is silently ignored.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_home.LoginEnum
import com.xs.module_home.bean.ResponsesRegisterStoreBean
import kotlinx.coroutines.flow.FlowCollector

class BlackListRegStoreCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponsesRegisterStoreBean> {
    override suspend fun emit(registerStore: ResponsesRegisterStoreBean) {
        if (registerStore.code == 0) {
            viewModel.loginState.setEvent(LoginEnum.Login)
        }
    }

}

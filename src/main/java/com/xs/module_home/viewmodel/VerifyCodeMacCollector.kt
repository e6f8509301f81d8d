/*
 * Acts as the terminal collector of the verify-code response flow, turning each emitted response
 * into view-model state or a toast.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import kotlinx.coroutines.flow.FlowCollector

class VerifyCodeMacCollector(
    private val viewModel: LoginViewModel,
    private val phone: String
) : FlowCollector<ResponsesVerifyCodeMacBean> {
    override suspend fun emit(value: ResponsesVerifyCodeMacBean) {
        // On success it posts true to verifyCodeIsSend via postValue and stores the phone as
        // mobile. Otherwise the server's message is shown.
        if (value.data) {
            viewModel.verifyCodeIsSend.postValue(true)
            viewModel.mobile = phone
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

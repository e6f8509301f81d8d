/*
 * Has the single-collector shape of a flow start action. It posts ShowLoadingDialog, which is the
 * dialog that the other classes close with DismissLoadingDialog.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeMacShowLoading(
    private val viewModel: LoginViewModel
) : suspend (
    FlowCollector<ResponsesVerifyCodeMacBean>
) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponsesVerifyCodeMacBean>) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

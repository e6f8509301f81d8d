/*
 * Has the (collector, throwable) shape of a flow catch or completion handler. It ignores both
 * arguments and only posts DismissLoadingDialog, so the loading dialog closes whatever the
 * throwable is.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeMacDismissLoading(
    private val viewModel: LoginViewModel
) :
    suspend (
        FlowCollector<ResponsesVerifyCodeMacBean>,
        Throwable
    ) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResponsesVerifyCodeMacBean>,
        e: Throwable
    ) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

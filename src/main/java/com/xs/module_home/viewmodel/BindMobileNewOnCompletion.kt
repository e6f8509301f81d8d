/*
 * Hides the loading dialog when the bind-mobile flow finishes, reading neither the collector nor
 * the throwable, so success and failure are treated alike.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesBindMobileNewBean
import kotlinx.coroutines.flow.FlowCollector

class BindMobileNewOnCompletion(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesBindMobileNewBean>, e: Throwable?){
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

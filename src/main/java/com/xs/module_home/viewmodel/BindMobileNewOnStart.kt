/*
 * Shows the loading dialog as the bind-mobile flow starts; BindMobileNewOnCompletion hides it
 * again, and the collector argument is unused.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesBindMobileNewBean
import kotlinx.coroutines.flow.FlowCollector

class BindMobileNewOnStart(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesBindMobileNewBean>) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)

    }
}

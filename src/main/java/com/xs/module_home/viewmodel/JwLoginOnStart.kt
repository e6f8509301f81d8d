/*
 * Shows the loading dialog when the JwLogin flow starts; JwLoginOnCompletion hides it, and the
 * collector argument goes unused.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesJwLoginBean
import kotlinx.coroutines.flow.FlowCollector

class JwLoginOnStart(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesJwLoginBean>) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

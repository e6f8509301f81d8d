/*
 * Shows the loading dialog when the store-registration flow starts; BlackListRegStoreOnCompletion
 * dismisses it, and the collector argument is not used.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.ResponsesRegisterStoreBean
import kotlinx.coroutines.flow.FlowCollector

class BlackListRegStoreOnStart(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesRegisterStoreBean>) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

/*
 * Routes each real-name status response. A code of 0 publishes only the response's data field on
 * realNameStatusCheckData, and any other code shows the response message as a toast through the
 * view model's _viewEvents.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseRealNameStatusCheckBean> {
    override suspend fun emit(value: ResponseRealNameStatusCheckBean) {
        // Success is decided by code alone. Any nonzero code skips the data update entirely.
        if (value.code == 0) {
            viewModel.realNameStatusCheckData.setEvent(value.data)
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

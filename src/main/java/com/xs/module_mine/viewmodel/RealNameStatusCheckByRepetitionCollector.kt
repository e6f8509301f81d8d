/*
 * Handles each real-name status response from the repeated check. A code of 0 publishes the
 * response's data as an event on realNameStatusCheckData, and any other code shows the response
 * message as a toast through _viewEvents.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseRealNameStatusCheckBean> {
    override suspend fun emit(value: ResponseRealNameStatusCheckBean) {
        // Only an exact 0 counts as success, so every other code, including a negative one, goes
        // to the toast branch.
        if (value.code == 0) {
            viewModel.realNameStatusCheckData.setEvent(value.data)
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

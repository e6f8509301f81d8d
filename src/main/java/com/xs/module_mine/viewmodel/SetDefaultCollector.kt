/*
 * Collects receiver responses from the set-default request and reports failures to the view
 * model's event stream as toast messages.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseGetReceiverBean

import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseGetReceiverBean> {
    override suspend fun emit(value: ResponseGetReceiverBean) {
        // Code 0 is silent here: no data is published and no toast is shown.
        if (value.code != 0) {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

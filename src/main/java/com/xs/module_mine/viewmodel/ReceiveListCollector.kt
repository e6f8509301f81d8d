/*
 * Routes each receive-list response. A code of 0 publishes the whole response object on
 * receiveListBean, and any other code turns the response message into a toast event.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseReceiveListBean
import kotlinx.coroutines.flow.FlowCollector

class ReceiveListCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseReceiveListBean> {
    override suspend fun emit(value: ResponseReceiveListBean) {
        if (value.code == 0) {
            // The full bean is sent, not just a data field, so observers read the list from the
            // bean itself.
            viewModel.receiveListBean.setEvent(value)
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

/*
 * A suspend function object that receives a receive-list collector and posts a show-loading event,
 * emitting no value. It fits the action that Flow.onStart accepts.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseReceiveListBean
import kotlinx.coroutines.flow.FlowCollector

class ReceiveListShowLoading(private val viewModel: SetViewModel) :
    suspend (FlowCollector<ResponseReceiveListBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseReceiveListBean>) {
        // The collector argument goes unused here.
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

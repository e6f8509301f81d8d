/*
 * A suspend function object taking a collector and a nullable Throwable that posts a
 * dismiss-loading event on the view model. Its shape suits Flow.onCompletion.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseReceiveListBean
import kotlinx.coroutines.flow.FlowCollector

class ReceiveListDismissLoading(private val viewModel: SetViewModel) :
    suspend (FlowCollector<ResponseReceiveListBean>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponseReceiveListBean>,
        throwable: Throwable?
    ) {
        // Both arguments are ignored, so the event is posted whether or not the throwable is null.
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

/*
 * A suspend function object that receives a collector and an optional Throwable and posts a
 * dismiss-loading event. It fits the action that Flow.onCompletion accepts.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckDismissLoading(private val viewModel: SetViewModel) :
    suspend (FlowCollector<ResponseRealNameStatusCheckBean>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponseRealNameStatusCheckBean>,
        throwable: Throwable?
    ) {
        // Neither argument is read, so success and failure both close the dialog.
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

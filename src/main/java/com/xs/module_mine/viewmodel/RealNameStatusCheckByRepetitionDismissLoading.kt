/*
 * A suspend function object that takes a collector and a nullable Throwable and always posts a
 * dismiss-loading event. Its shape matches the action that Flow.onCompletion accepts.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionDismissLoading(private val viewModel: SetViewModel) :
    suspend (FlowCollector<ResponseRealNameStatusCheckBean>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponseRealNameStatusCheckBean>,
        throwable: Throwable?
    ) {
        // Neither argument is read, so the dialog closes both when the flow ends normally and when
        // it fails.
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

/*
 * A suspend function object that takes a collector and posts a show-loading event on the view
 * model. It emits nothing to the collector, and its shape matches the action that Flow.onStart
 * accepts.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionShowLoading(private val viewModel: SetViewModel) :
    suspend (FlowCollector<ResponseRealNameStatusCheckBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseRealNameStatusCheckBean>) {
        // The collector parameter is ignored.
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

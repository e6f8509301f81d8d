/*
 * Posts ShowLoadingDialog to _viewEvents, the event stream that the collectors also use for their
 * toasts and loading events.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.showRealNameStatusCheckLoading(
    collector: FlowCollector<ResponseRealNameStatusCheckBean>
) {
    _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
}

/*
 * Posts ShowLoadingDialog on the view model's events; the matching DismissLoadingDialog comes from
 * dismissRealNameInfoInterceptLoading.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.showRealNameInfoInterceptLoading(
    collector: FlowCollector<ResponseRealNameInfoInterceptBean>
) {
    _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
}

/*
 * Posts DismissLoadingDialog for the real-name info intercept request; the throwable is never
 * inspected, so success and failure both dismiss the dialog.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.dismissRealNameInfoInterceptLoading(
    collector: FlowCollector<ResponseRealNameInfoInterceptBean>,
    e: Throwable?
) {
    _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
}

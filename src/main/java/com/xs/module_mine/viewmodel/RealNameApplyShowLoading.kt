/*
 * Posts ShowLoadingDialog to the view model's events; dismissRealNameApplyLoading posts the
 * matching DismissLoadingDialog that closes it.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameApplyBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.showRealNameApplyLoading(
    collector: FlowCollector<ResponseRealNameApplyBean>
) {
    _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
}

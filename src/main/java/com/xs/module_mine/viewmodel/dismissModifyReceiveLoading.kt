/*
 * Posts DismissLoadingDialog to _viewEvents so the receive-modify request's loading dialog closes,
 * sending the same event for any throwable passed in.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseModifyReceiveBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.dismissModifyReceiveLoading(collector: FlowCollector<ResponseModifyReceiveBean>, e: Throwable) {
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
}

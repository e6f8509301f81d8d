/*
 * Opens the receive-modify loading dialog through _viewEvents; dismissModifyReceiveLoading sends
 * the matching DismissLoadingDialog event on error.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseModifyReceiveBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SetViewModel.showModifyReceiveLoading(collector: FlowCollector<ResponseModifyReceiveBean>) {
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
}

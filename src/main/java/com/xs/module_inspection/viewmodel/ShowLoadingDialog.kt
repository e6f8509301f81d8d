/*
 * Asks the view layer to show the loading dialog by posting an event on the view model's event
 * stream; nothing is emitted.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InspectionViewModel.showLoadingDialog(
    collector: FlowCollector<ResponseInspectionDetailBean>
) {
    _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
}

/*
 * Asks the view layer to hide the loading dialog by posting a dismiss event on the view model's
 * event stream.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InspectionViewModel.dismissLoadingDialog(
    collector: FlowCollector<ResponseInspectionDetailBean>,
    e: Throwable?
) {
    // Posted whether e is null or not.
    _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
}

/*
 * Shows the loading dialog for the detect-sections request by posting ShowLoadingDialog to the
 * view model's view events; the collector is given nothing.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSectionsBean
import kotlinx.coroutines.flow.FlowCollector

internal class DetectSectionsShowLoading(
    private val model: InspectionViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesSectionsBean>) {
        model._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

/*
 * Hides the loading dialog by posting DismissLoadingDialog to the view model's view events; the
 * collector and the throwable, which may be null, are both ignored.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderDismissLoading(
    private val model: InspectionViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsesSkuModelBean>,
        e: Throwable?
    ) {
        model._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

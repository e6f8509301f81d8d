/*
 * Shows the loading dialog for the SKU-model stage of order creation by posting ShowLoadingDialog
 * to the view model's view events; the collector receives nothing.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderShowLoading(
    private val model: InspectionViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsesSkuModelBean>
    ) {
        model._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

/*
 * Receives SKU-model responses and reports order creation as successful for each one.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderSkuCollector(
    private val model: InspectionViewModel
) : FlowCollector<ResponsesSkuModelBean> {
    override suspend fun emit(value: ResponsesSkuModelBean) {
        // A nonzero code keeps the earlier skuModelBean, yet still posts true below.
        if (value.code == 0) {
            model.skuModelBean = value
        }
        model.createOrderSuccess.setEvent(true)
    }
}

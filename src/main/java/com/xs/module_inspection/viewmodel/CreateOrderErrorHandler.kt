/*
 * Reports a failed create-order chain by posting false to createOrderSuccess, then logs the error
 * message, which prints as "null" when absent; nothing is emitted downstream.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log
import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderErrorHandler(
    private val model: InspectionViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsesSkuModelBean>,
        e: Throwable
    ) {
        model.createOrderSuccess.setEvent(false)
        Log.i("TAG", e.message.toString())
    }
}

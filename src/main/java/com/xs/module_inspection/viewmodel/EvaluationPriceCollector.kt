/*
 * Receives evaluation price responses from a flow and passes the data of each successful one to
 * the view model as an event.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesEvaluationPriceBean

import kotlinx.coroutines.flow.FlowCollector

class EvaluationPriceCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponsesEvaluationPriceBean> {
    override suspend fun emit(value: ResponsesEvaluationPriceBean) {
        // A nonzero code publishes nothing.
        if (value.code == 0) {
            viewModel.evaluationPriceData.setEvent(value.data)
        }
    }
}

/*
 * Wraps a base-info flow so that each collection goes through CreateOrderBaseInfoCollector, which
 * stores every non-98 value in the view model before the caller's collector gets it.
 */
package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBaseInfoFlow(
    private val flow: Flow<ResponsesBaseInfoBean>,
    private val model: InspectionViewModel
) : Flow<ResponsesBaseInfoBean> {
    override suspend fun collect(collector: FlowCollector<ResponsesBaseInfoBean>) {
        flow.collect(CreateOrderBaseInfoCollector(collector, model))
    }
}

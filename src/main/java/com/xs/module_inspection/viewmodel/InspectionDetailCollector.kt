/*
 * Receives inspection detail responses from a flow and publishes each one whose code is zero,
 * unchanged, as an event on the view model.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean

import kotlinx.coroutines.flow.FlowCollector

class InspectionDetailCollector(private val viewModel: InspectionViewModel) : FlowCollector<ResponseInspectionDetailBean> {
    override suspend fun emit(value: ResponseInspectionDetailBean) {
        if (value.code == 0) {
            viewModel.newInspectionDetailBean.setEvent(value)
        }
    }
}

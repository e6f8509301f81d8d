/*
 * Collects inspection detail answers: on code 0 it keeps the detail and its default base, hardware
 * and function lists in the view model, then fires navigateNext; any other code is dropped without
 * a signal.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean

import kotlinx.coroutines.flow.FlowCollector

class SubmitFunctionDetailCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponseInspectionDetailBean> {

    override suspend fun emit(value: ResponseInspectionDetailBean) {
        if (value.code == 0) {
            viewModel.inspectionDetailBean = value
            viewModel.baseList = value.createDefaultBaseListData()
            viewModel.hardwareList = value.createDefaultHardwareListData()
            viewModel.functionList = value.createDefaultFunctionListData()
            // Fired last, so an observer of navigateNext finds all three lists already filled.
            viewModel.navigateNext.setEvent(true)
        }
    }
}

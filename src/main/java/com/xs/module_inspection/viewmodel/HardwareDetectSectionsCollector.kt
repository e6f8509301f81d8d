/*
 * Receives sections responses and, when the code is zero, posts a default hardware list built from
 * the response to the view model's live data.
 */
package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.ResponsesSectionsBean

import kotlinx.coroutines.flow.FlowCollector

class HardwareDetectSectionsCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponsesSectionsBean> {
    override suspend fun emit(value: ResponsesSectionsBean) {
        if (value.code == 0) {
            // postValue may be called from a background thread.
            viewModel.defaultHardwareList.postValue(value.createDefaultHardwareList())
        }
    }
}

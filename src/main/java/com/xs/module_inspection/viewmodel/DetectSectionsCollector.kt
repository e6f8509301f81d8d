/*
 * Handles each sections response from a flow by storing a successful one on the view model and
 * then signalling navigation to the next step.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSectionsBean

import kotlinx.coroutines.flow.FlowCollector

class DetectSectionsCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponsesSectionsBean> {
    override suspend fun emit(value: ResponsesSectionsBean) {
        // A nonzero code is dropped silently, with nothing stored and no navigation.
        if (value.code == 0) {
            viewModel.sectionsData = value
            viewModel.navigateNext.setEvent(true)
        }
    }
}

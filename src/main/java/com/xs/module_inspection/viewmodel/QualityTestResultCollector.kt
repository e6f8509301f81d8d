/*
 * Collects quality-test save responses. When the response data is true, it shows a completion
 * toast through the view model's event stream and clears prebookId; a false result does nothing.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import kotlinx.coroutines.flow.FlowCollector

class QualityTestResultCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponsesSectionSaveBean> {
    override suspend fun emit(value: ResponsesSectionSaveBean) {
        if (value.data){
            setEvent(viewModel._viewEvents, NetworkViewEvent.ShowToast("预约单完成"))
            viewModel.prebookId = ""
        }
    }

}

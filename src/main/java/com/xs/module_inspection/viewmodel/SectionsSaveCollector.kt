/*
 * Collects section save responses and fires saveSkuEvent with true only when the response data is
 * true; a false result emits nothing.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import kotlinx.coroutines.flow.FlowCollector

class SectionsSaveCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponsesSectionSaveBean> {
    override suspend fun emit(value: ResponsesSectionSaveBean) {
        if (value.data) {
            setEvent(viewModel.saveSkuEvent, true)
        }
    }

}

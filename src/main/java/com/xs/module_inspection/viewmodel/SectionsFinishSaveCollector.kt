/*
 * Collects the inspection detail response that follows a sections-finish save. Only on code 0 does
 * it store the bean, derive detectState and rebuild the base, hardware, function and picture lists
 * on the view model, then fire navigateNext.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

class SectionsFinishSaveCollector(private val viewModel: InspectionViewModel) :
    FlowCollector<ResponseInspectionDetailBean> {
    override suspend fun emit(bean: ResponseInspectionDetailBean) {
        if (bean.code == 0) {
            viewModel.inspectionDetailBean = bean
            // detectState becomes true only when the server value is exactly 1; 0, 2 or any other
            // value gives false.
            viewModel.detectState = bean.data.detectState == 1
            viewModel.baseList = bean.createDefaultBaseListData()
            viewModel.hardwareList = bean.createDefaultHardwareListData()
            viewModel.functionList = bean.createDefaultFunctionListData()
            viewModel.pictureList = bean.createDefaultPictureListData()
            setEvent(viewModel.navigateNext, true)
        }
    }
}

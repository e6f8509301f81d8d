package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import kotlinx.coroutines.flow.Flow

// Loads the inspection detail once the section save succeeded; a failed save aborts the chain.
internal suspend inline fun InspectionViewModel.sectionsFinishDetailFlow(bean: ResponsesSectionSaveBean): Flow<ResponseInspectionDetailBean> =
    if(bean.data){
        inspectionRepository.getInspectionDetail(detectId.toLong())
    } else {
        // Error, not Exception, is thrown, so catch blocks limited to Exception won't stop it.
        throw Error()
    }

/*
 * Maps a create-order response to a base-info request keyed by the detect id of the request bean.
 */
package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.RequestCreateOrderBean
import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import com.xs.module_inspection.bean.ResponsesCreateOrderBean
import kotlinx.coroutines.flow.Flow

internal class CreateOrderBaseInfoRequest(
    private val model: InspectionViewModel,
    private val bean: RequestCreateOrderBean
) {
    suspend operator fun invoke(it: ResponsesCreateOrderBean): Flow<ResponsesBaseInfoBean> {
        // A false data flag throws an Error, so no base-info request is made.
        if (!it.data) throw Error("")
        return model.inspectionRepository.getBaseInfo(bean.detectId)
    }
}

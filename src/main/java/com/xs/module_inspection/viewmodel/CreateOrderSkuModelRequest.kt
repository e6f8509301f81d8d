/*
 * Starts the SKU-model lookup for a base-info response, passing the id of its data's model to the
 * repository call after converting it to Long.
 */
package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import com.xs.module_inspection.bean.ResponsesSkuModelBean
import kotlinx.coroutines.flow.Flow

internal class CreateOrderSkuModelRequest(
    private val model: InspectionViewModel
) {
    suspend operator fun invoke(it: ResponsesBaseInfoBean): Flow<ResponsesSkuModelBean> {
        return model.inspectionRepository.getSkuModel(it.data.model.id.toLong())
    }
}

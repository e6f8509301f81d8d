/*
 * Turns a submit response into the next flow: on success it sets the submit flag and reloads the
 * inspection detail for detectId; on failure it shows the message as a toast, then throws.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import com.xs.module_inspection.bean.ResponsesSumbitFunctionBean

import kotlinx.coroutines.flow.Flow

internal suspend fun InspectionViewModel.mapSubmitFunctionResult(
    bean: ResponsesSumbitFunctionBean
): Flow<ResponseInspectionDetailBean> {
    Log.i("TAG", "$bean")
    if (bean.data) {
        // Set before the detail flow is returned, so it is already true when that flow is
        // collected.
        submitFunctionEvent = true
        return inspectionRepository.getInspectionDetail(detectId.toLong())
    } else {
        _viewEvents.setEvent(NetworkViewEvent.ShowToast(bean.message))
        throw Error(bean.message)
    }
}

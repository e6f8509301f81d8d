/*
 * Handles real-name apply responses: on code 0 the data's status decides the next step, and any
 * other code posts the response message as a toast.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameApplyBean

import kotlinx.coroutines.flow.FlowCollector

class RealNameApplyCollector(private val model: SetViewModel) : FlowCollector<ResponseRealNameApplyBean> {

        override suspend fun emit(value: ResponseRealNameApplyBean) {
        if (value.code == 0) {
            // Status 1 moves on by posting true to nextFragment; any other status calls
            // realNameStatusCheckByRepetition instead.
            if (value.data.status == 1) {
                model.nextFragment.setEvent(true)
            } else {
                model.realNameStatusCheckByRepetition()
            }

        } else {
            model._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }

}

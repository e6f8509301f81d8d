/*
 * Handles real-name info intercept responses: code 0 publishes the data to
 * realNameInfoInterceptData, and any other code posts the response message as a ShowToast event on
 * _viewEvents.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean

import kotlinx.coroutines.flow.FlowCollector

class RealNameInfoInterceptCollector(private val model: SetViewModel) : FlowCollector<ResponseRealNameInfoInterceptBean> {

        override suspend fun emit(value: ResponseRealNameInfoInterceptBean) {
        if (value.code == 0) {
            model.realNameInfoInterceptData.setEvent(value.data)
        } else {
            model._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }

}

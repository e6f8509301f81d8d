/*
 * Receives personal info responses: a code of 0 publishes the data to the view model's
 * personalInfoData, and any other code shows the response message as a toast.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsePersonalInfoBean

import kotlinx.coroutines.flow.FlowCollector

class PersonalInfoCollector(private val model: SetViewModel) : FlowCollector<ResponsePersonalInfoBean> {

        override suspend fun emit(value: ResponsePersonalInfoBean) {
        if (value.code == 0) {
            model.personalInfoData.setEvent(value.data)
        } else {
            model._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }

}

/*
 * Turns each add-common-price response into a toast on the view model's _viewEvents, with a fixed
 * success text or the response's own message.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean

import kotlinx.coroutines.flow.FlowCollector

class AddCommonPriceMaintainCollector(
    val model: NoWorryViewModel
) : FlowCollector<ResponseAddPriceMaintainBean> {
    override suspend fun emit(value: ResponseAddPriceMaintainBean) {
        with(value) {
            // When data is false the response's message is shown, so a result built like the error
            // hook's (-1, false, network text) shows that network text.
            val msg =
                if (data)
                    "保存并使用成功"
                else
                    message
            setEvent(model._viewEvents, NetworkViewEvent.ShowToast(msg))
        }
    }
}

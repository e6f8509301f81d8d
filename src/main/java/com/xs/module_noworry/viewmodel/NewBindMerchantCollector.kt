/*
 * Collects merchant binding responses and, when code is 0, publishes only the response's data
 * field to bindMerchantEvent rather than the whole response; other codes are dropped.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesNewBindMerchantBean
import kotlinx.coroutines.flow.FlowCollector

class NewBindMerchantCollector (private  val viewModel: NoWorryViewModel) : FlowCollector<ResponsesNewBindMerchantBean> {
    override suspend fun emit(value: ResponsesNewBindMerchantBean) {
        if (value.code == 0) {
            viewModel.bindMerchantEvent.setEvent(value.data)
        }
    }
}

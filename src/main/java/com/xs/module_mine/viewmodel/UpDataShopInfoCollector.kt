/*
 * Turns each shop-update response into a view-model event: a success flag on upDataShopEvent, or a
 * toast on failure.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseUpDateShopInfoBean

import kotlinx.coroutines.flow.FlowCollector

class UpDataShopInfoCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseUpDateShopInfoBean> {
    override suspend fun emit(value: ResponseUpDateShopInfoBean) {
        if (value.code == 0) {
            // A code of 0 with data false sends no event at all, neither success nor toast.
            if (value.data) {
                viewModel.upDataShopEvent.setEvent(true)
            }
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

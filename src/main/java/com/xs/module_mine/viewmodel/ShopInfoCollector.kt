/*
 * Routes each shop-info response either to shopInfoBeanData or, on failure, to a toast event on
 * the view model.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseShopInfoBean

import kotlinx.coroutines.flow.FlowCollector

class ShopInfoCollector(private val viewModel: SetViewModel) :
    FlowCollector<ResponseShopInfoBean> {
    override suspend fun emit(value: ResponseShopInfoBean) {
        // Code 0 publishes value.data, and every other code leaves shopInfoBeanData unset here.
        if (value.code == 0) {
            viewModel.shopInfoBeanData.setEvent(value.data)
        } else {
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(value.message))
        }
    }
}

/*
 * Forwards each shop list response with code 0 to shopListBean, which is the same event
 * FirstShopListCollector writes; responses with any other code are dropped.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesShopListBean
import kotlinx.coroutines.flow.FlowCollector

class NextShopListCollector (private  val viewModel: NoWorryViewModel) : FlowCollector<ResponsesShopListBean> {
    override suspend fun emit(value: ResponsesShopListBean) {
        if (value.code == 0) {
            viewModel.shopListBean.setEvent(value)
        }
    }
}

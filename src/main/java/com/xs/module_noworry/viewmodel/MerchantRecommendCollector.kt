/*
 * Forwards each merchant recommendation response collected from a flow to the view model's
 * merchantRecommendBean event, and drops any response whose code is not 0.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesMerchantRecommendBean
import kotlinx.coroutines.flow.FlowCollector

class MerchantRecommendCollector(private  val viewModel: NoWorryViewModel) : FlowCollector<ResponsesMerchantRecommendBean> {
    override suspend fun emit(value: ResponsesMerchantRecommendBean) {
        if (value.code == 0) {
            viewModel.merchantRecommendBean.setEvent(value)
        }
    }
}

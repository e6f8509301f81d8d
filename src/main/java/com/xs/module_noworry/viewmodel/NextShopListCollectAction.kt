/*
 * Takes a shop list collector but has an empty body, so calling it emits nothing.
 */
package com.xs.module_noworry.viewmodel

import com.xs.module_noworry.bean.ResponsesShopListBean
import kotlinx.coroutines.flow.FlowCollector

class NextShopListCollectAction {
    suspend operator fun invoke(collector: FlowCollector<ResponsesShopListBean>) {
    }
}

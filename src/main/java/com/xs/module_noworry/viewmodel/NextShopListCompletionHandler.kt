/*
 * Takes a shop list collector and a nullable cause, as a flow completion callback does, and
 * ignores both because its body is empty.
 */
package com.xs.module_noworry.viewmodel

import com.xs.module_noworry.bean.ResponsesShopListBean
import kotlinx.coroutines.flow.FlowCollector

class NextShopListCompletionHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ResponsesShopListBean>,
        cause: Throwable?
    ) {
    }
}

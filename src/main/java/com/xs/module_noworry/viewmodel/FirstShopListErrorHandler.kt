/*
 * Handles a shop list flow failure by logging the throwable's message at info level under tag TAG,
 * and never emits to the collector.
 */
package com.xs.module_noworry.viewmodel

import android.util.Log
import com.xs.module_noworry.bean.ResponsesShopListBean
import kotlinx.coroutines.flow.FlowCollector

class FirstShopListErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ResponsesShopListBean>,
        cause: Throwable
    ) {
        Log.i("TAG", "${cause.message}")
    }
}

/*
 * Handles a price maintain query flow failure by logging the throwable's message at info level
 * under tag TAG, and never emits to the collector.
 */
package com.xs.module_noworry.viewmodel

import android.util.Log
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean
import kotlinx.coroutines.flow.FlowCollector

class ScopePriceMaintainQueryErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<ResponsesPriceMaintainQueryBean>,
        cause: Throwable
    ) {
        Log.i("TAG", "${cause.message}")
    }
}

/*
 * Logs the message of a failed sections request, which reads "null" when absent; no view event is
 * posted and nothing is emitted.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log
import com.xs.module_inspection.bean.ResponsesSectionsBean
import kotlinx.coroutines.flow.FlowCollector

internal class DetectSectionsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsesSectionsBean>,
        e: Throwable
    ) {
        Log.i("TAG", e.message.toString())
    }
}

/*
 * Logs the quality-test error message at info level under "TAG"; appending "" turns a null message
 * into "null".
 */
package com.xs.module_inspection.viewmodel

import android.util.Log
import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ResponsesSectionSaveBean>.logQualityTestError(e: Throwable) {
    Log.i("TAG", e.message + "")
}

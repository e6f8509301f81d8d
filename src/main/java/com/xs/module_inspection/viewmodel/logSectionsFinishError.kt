/*
 * Logs the sections-finish error message at info level under "TAG"; appending "" turns a null
 * message into "null".
 */
package com.xs.module_inspection.viewmodel

import android.util.Log
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ResponseInspectionDetailBean>.logSectionsFinishError(e: Throwable) {
    Log.i("TAG", e.message + "")
}

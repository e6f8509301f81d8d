/*
 * Logs a throwable's message at info level under the tag TAG; a null message is logged as the text
 * null.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log

import com.xs.lib_commom.bean.ResponseInspectionDetailBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logSubmitFunctionError(
    collector: FlowCollector<ResponseInspectionDetailBean>,
    e: Throwable
) {
    Log.i("TAG", "${e.message}")
}

/*
 * Logs the throwable's message at info level under tag "TAG"; if the message is null, the text
 * "null" is logged.
 */
package com.xs.module_mine.viewmodel

import android.util.Log

import com.xs.module_mine.bean.ResponseRealNameInfoInterceptBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logRealNameInfoInterceptError(
    collector: FlowCollector<ResponseRealNameInfoInterceptBean>,
    e: Throwable
) {
    Log.i("TAG", e.message + "")
}

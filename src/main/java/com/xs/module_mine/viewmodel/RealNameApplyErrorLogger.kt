/*
 * Logs the throwable's message at info level under tag "TAG"; a null message is logged as "null".
 */
package com.xs.module_mine.viewmodel

import android.util.Log

import com.xs.module_mine.bean.ResponseRealNameApplyBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logRealNameApplyError(
    collector: FlowCollector<ResponseRealNameApplyBean>,
    e: Throwable
) {
    Log.i("TAG", e.message + "")
}

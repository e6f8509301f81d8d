/*
 * Logs receiver-flow errors at info level under the tag TAG.
 */
package com.xs.module_mine.viewmodel

import android.util.Log

import com.xs.module_mine.bean.ResponseGetReceiverBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseGetReceiverBean>.logSetDefaultError(e: Throwable) {
    // A null message prints as the text null.
    Log.i("TAG", "${e.message}")
}

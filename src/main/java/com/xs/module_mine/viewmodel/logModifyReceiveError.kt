/*
 * Writes the receive-modify error message to Logcat at info level under tag TAG, printing null as
 * null.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import com.xs.module_mine.bean.ResponseModifyReceiveBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseModifyReceiveBean>.logModifyReceiveError(e: Throwable) {
    Log.i("TAG", "${e.message}")
}

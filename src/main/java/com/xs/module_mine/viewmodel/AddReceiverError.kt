/*
 * Logs the add-receiver exception message at info level under the tag "TAG". It emits nothing to
 * the collector it is given.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import com.xs.module_mine.bean.ResponseAddReceiverBean
import kotlinx.coroutines.flow.FlowCollector

internal class AddReceiverError constructor() {
    suspend operator fun invoke(collector: FlowCollector<ResponseAddReceiverBean>, e:Throwable) {
        //记录异常信息
        Log.i("TAG","${e.message}")
    }
}

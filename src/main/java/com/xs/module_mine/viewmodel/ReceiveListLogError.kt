/*
 * A suspend function object taking a collector and a non-null Throwable that logs the throwable's
 * message at info level under "TAG".
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import com.xs.module_mine.bean.ResponseReceiveListBean
import kotlinx.coroutines.flow.FlowCollector

class ReceiveListLogError :
    suspend (FlowCollector<ResponseReceiveListBean>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponseReceiveListBean>,
        throwable: Throwable
    )  {
        // A null message is logged as the text null.
        Log.i("TAG", "${throwable.message}")
    }
}

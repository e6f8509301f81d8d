/*
 * A suspend function object that takes a collector and a non-null Throwable and logs only the
 * throwable's message, at info level, under the tag "TAG".
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionLogError :
    suspend (FlowCollector<ResponseRealNameStatusCheckBean>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponseRealNameStatusCheckBean>,
        throwable: Throwable
    )  {
        // A null message is written as the text null, and no stack trace is logged.
        Log.i("TAG", "${throwable.message}")
    }
}

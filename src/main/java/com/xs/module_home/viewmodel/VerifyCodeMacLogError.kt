/*
 * Has the same (collector, throwable) shape. It emits nothing and only logs the throwable's
 * message at info level; a null message is logged as "null".
 */
package com.xs.module_home.viewmodel

import android.util.Log
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeMacLogError : suspend (
    FlowCollector<ResponsesVerifyCodeMacBean>, Throwable
) ->
Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResponsesVerifyCodeMacBean>,
        e: Throwable
    ) {
        Log.i("TAG", "${e.message}")
    }
}

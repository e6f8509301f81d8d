/*
 * Logs the message of a bind-mobile flow error under tag TAG, with a null message written as null.
 */
package com.xs.module_home.viewmodel

import android.util.Log
import com.xs.module_home.bean.ResponsesBindMobileNewBean
import kotlinx.coroutines.flow.FlowCollector

class BindMobileNewOnError {
    suspend operator fun invoke(collector: FlowCollector<ResponsesBindMobileNewBean>, e: Throwable){
        Log.i("TAG", "" + e.message)
    }
}

/*
 * Logs the JwLogin flow error's message under tag TAG, with a null message written as null.
 */
package com.xs.module_home.viewmodel

import android.util.Log
import com.xs.module_home.bean.ResponsesJwLoginBean
import kotlinx.coroutines.flow.FlowCollector

class JwLoginOnError {
    suspend operator fun invoke(collector: FlowCollector<ResponsesJwLoginBean>, e: Throwable){
        Log.i("TAG", "" + e.message)
    }
}

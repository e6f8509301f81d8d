/*
 * Logs the message of a store-registration flow error under tag TAG; a null message is logged as
 * the text null.
 */
package com.xs.module_home.viewmodel

import android.util.Log
import com.xs.module_home.bean.ResponsesRegisterStoreBean
import kotlinx.coroutines.flow.FlowCollector

class BlackListRegStoreOnError {
    suspend operator fun invoke(collector: FlowCollector<ResponsesRegisterStoreBean>, e: Throwable){
        Log.i("TAG", "" + e.message)
    }
}

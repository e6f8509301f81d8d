/*
 * Logs the message of a failed down-goods request and takes no other action.
 */
package com.xs.module_store.viewmodel

import android.util.Log

import com.xs.module_store.data.ResponseDownGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DownGoodsOnError constructor(){

    public suspend operator fun invoke(collector: FlowCollector<ResponseDownGoodsBean>, e: Throwable): Unit {
        // A null message is logged as the text "null" because of the concatenation.
        Log.i("TAG", e.message+"")
    }
}

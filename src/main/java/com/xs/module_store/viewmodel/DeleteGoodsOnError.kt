/*
 * Logs the message of a failed delete request and takes no other action.
 */
package com.xs.module_store.viewmodel

import android.util.Log

import com.xs.module_store.data.ResponseDeleteGoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteGoodsOnError constructor(){

    public suspend operator fun invoke(collector: FlowCollector<ResponseDeleteGoodsBean>, e: Throwable): Unit {
        // A null message becomes the text "null" through string concatenation, so this never logs
        // a null.
        Log.i("TAG", e.message+"")
    }
}

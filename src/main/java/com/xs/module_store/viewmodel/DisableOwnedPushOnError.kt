/*
 * Logs the message of a failed disable owned-push request and takes no other action.
 */
package com.xs.module_store.viewmodel

import android.util.Log

import com.xs.module_store.data.ResponseGoodsOwnedPushBean

import kotlinx.coroutines.flow.FlowCollector

internal class DisableOwnedPushOnError constructor(){

    public suspend operator fun invoke(collector: FlowCollector<ResponseGoodsOwnedPushBean>, e: Throwable): Unit {
        // A null message is logged as the text "null" because of the concatenation.
        Log.i("TAG", e.message+"")
    }
}

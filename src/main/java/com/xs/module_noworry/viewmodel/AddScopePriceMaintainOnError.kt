package com.xs.module_noworry.viewmodel

import android.util.Log

import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponseAddPriceMaintainBean>.addScopePriceMaintainOnError(e: Throwable) {
    // Only logs and emits nothing; a null message is logged as the text "null".
    Log.i("TAG", e.message.toString())
}

package com.xs.module_noworry.viewmodel

import android.util.Log

import com.xs.module_noworry.bean.ResponseAddPriceMaintainBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResponseAddPriceMaintainBean>.addCommonPriceMaintainOnError(e: Throwable) {
    // Logs the failure and hands the collector a failed result, whose message it shows as a toast.
    Log.i("TAG", e.message.toString())
    emit(ResponseAddPriceMaintainBean(-1, false, "网络不给力，请检查网络设置"))
}

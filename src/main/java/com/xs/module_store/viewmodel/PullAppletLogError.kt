/*
 * Writes the throwable's message to the info log under tag "TAG"; a missing message appears as
 * null.
 */
package com.xs.module_store.viewmodel

import android.util.Log
import com.xs.module_store.data.ResponseGoodsPullAppletBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉起小程序 拉取失败日志
 */
internal suspend fun pullAppletLogError(collector: FlowCollector<ResponseGoodsPullAppletBean>,e:Throwable){
    Log.i("TAG", "${e.message}")
}

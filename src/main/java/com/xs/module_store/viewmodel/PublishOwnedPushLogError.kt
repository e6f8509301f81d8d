/*
 * Logs the failure's message at info level under tag "TAG", printing null when the throwable has
 * no message.
 */
package com.xs.module_store.viewmodel

import android.util.Log
import com.xs.module_store.data.ResponseGoodsOwnedPushBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布商品到私域 拉取失败日志
 */
internal suspend fun publishOwnedPushLogError(collector: FlowCollector<ResponseGoodsOwnedPushBean>,e:Throwable){
    Log.i("TAG", "${e.message}")
}

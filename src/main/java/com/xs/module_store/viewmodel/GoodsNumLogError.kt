/*
 * Logs the throwable's message at info level under tag "TAG"; a null message prints as null.
 */
package com.xs.module_store.viewmodel

import android.util.Log
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 全部商品信息数量 拉取失败日志
 */
internal suspend fun goodsNumLogError(collector: FlowCollector<ResponseGoodsNumBean>,e:Throwable){
    Log.i("TAG", "${e.message}")
}

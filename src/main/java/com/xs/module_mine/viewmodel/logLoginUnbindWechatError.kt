/*
 * Logs the unbind-flow throwable's message at info level under tag TAG; a null message prints as
 * null.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import com.xs.module_mine.bean.ResponsesLoginUntieWechatBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述
 *  微信登录解绑
 */
internal suspend fun FlowCollector<ResponsesLoginUntieWechatBean>.logLoginUnbindWechatError(e: Throwable) {
    Log.i("TAG", "${e.message}")
}

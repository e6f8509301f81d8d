/*
 * Logs every request error through Lg. Only when showMessage is true is e.message, which may be
 * null, also posted to the shared SingleLiveEvent.message.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.SingleLiveEvent

/**
 * 请求异常的统一处理：记录日志，需要时把异常信息交给共享的提示消息
 */
object ResponsException {
    fun handleException(e: Throwable, showMessage: Boolean) {
        Lg.e("请求异常->${e.message}")
        if (showMessage) {
            SingleLiveEvent.message.postValue(e.message)
        }
    }
}

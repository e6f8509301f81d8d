/*
 * Applies the WeChat unbind response. Only code 0 with subCode 2000 clears the stored user and
 * sets wcIsLogin to false; non-zero codes toast the server message.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsesLoginUntieWechatBean

/**
 * 功能描述
 *  微信登录解绑
 */
internal suspend fun SetViewModel.handleLoginUnbindWechatResult(bean: ResponsesLoginUntieWechatBean) {
    if (bean.code==0) {
        // With code 0 and any other subCode, nothing is stored or sent.
        if (bean.data.subCode ==2000) {
            MmkvHelper.getInstance().putObject(MmkvKey.UserModule.name, null)
            setEvent(wcIsLogin, false)
        }
    }else{
        setEvent(_viewEvents, NetworkViewEvent.ShowToast(bean.message))
    }
}

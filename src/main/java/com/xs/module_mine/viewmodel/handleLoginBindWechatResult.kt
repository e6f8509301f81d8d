/*
 * Applies the WeChat bind response. Code 0 stores a user record under MmkvKey.UserModule and sets
 * wcIsLogin to true; any other code shows a hint dialog.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.module.UserModel
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponsesLoginWechatBean

/**
 * 功能描述
 *  微信登录绑定
 */
internal suspend fun SetViewModel.handleLoginBindWechatResult(bean: ResponsesLoginWechatBean) {
    if (bean.code==0) {
        // Each null userAuthor field becomes an empty string, so none of the five stored values is
        // null.
        val userModel= UserModel(
            bean.data.userAuthor?.avatarUrl ?: "",
            bean.data.userAuthor?.nickName ?: "",
            bean.data.userAuthor?.openId ?: "",
            bean.data.userAuthor?.unionId ?: "",
            bean.data.userAuthor?.userId ?: ""
        )
        MmkvHelper.getInstance().putObject(MmkvKey.UserModule.name, userModel)
        setEvent(wcIsLogin, true)
    } else {
        // Every non-zero code shows the same fixed already-bound message, and bean.message is not
        // used.
        setEvent(_viewEvents, NetworkViewEvent.ShowHintDialog("该微信已绑定其他账号"))
    }
}

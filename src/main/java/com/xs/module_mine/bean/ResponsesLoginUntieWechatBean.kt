/*
 * Gson response model whose data field is read into the shared LoginDataBean, next to a status
 * code and message.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesLoginUntieWechatBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: LoginDataBean,
    @SerializedName("message")
    val message: String
)

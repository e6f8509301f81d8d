/*
 * Gson response model with a status code and message, whose data is parsed as the shared
 * LoginDataBean.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesLoginWechatBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: LoginDataBean,
    @SerializedName("message")
    val message: String
)

/*
 * Gson fills this reply by serialized name: a status code, a LoginDataBean payload in data, and a
 * message.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesBindMobileNewBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: LoginDataBean,
    @SerializedName("message")
    val message: String
)

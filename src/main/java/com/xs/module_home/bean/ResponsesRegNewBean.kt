/*
 * Gson reads code, message and a LoginDataBean data payload into this class by name.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesRegNewBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: LoginDataBean,
    @SerializedName("message")
    val message: String
)

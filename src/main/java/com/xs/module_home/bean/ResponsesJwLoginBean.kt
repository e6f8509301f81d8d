/*
 * Holds a deserialized reply whose data field carries a LoginDataBean beside its code and message.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesJwLoginBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: LoginDataBean,
    @SerializedName("message")
    val message: String
)

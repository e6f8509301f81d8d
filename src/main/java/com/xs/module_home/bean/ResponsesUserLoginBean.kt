/*
 * Gson envelope for a login response, holding a status code, a message and a LoginDataBean payload
 * from the common library.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.bean.LoginDataBean

data class ResponsesUserLoginBean(
    @SerializedName("code")
    val code:Int,
    @SerializedName("data")
    val data: LoginDataBean,
    @SerializedName("message")
    val message: String
)

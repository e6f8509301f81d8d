/*
 * Gson fills this reply by name, and here data is a bare Int.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

data class ResponsesBlacklistCheckBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Int,
    @SerializedName("message")
    val message: String
)

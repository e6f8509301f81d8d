/*
 * Gson fills this from a JSON reply whose code, boolean data and message keys map onto same-named
 * fields.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseDeleteReceiveBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Boolean,
    @SerializedName("message")
    val message: String
)

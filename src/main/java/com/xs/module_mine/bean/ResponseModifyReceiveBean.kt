/*
 * Gson fills this from a JSON reply; it has the same shape as ResponseDeleteReceiveBean, with data
 * as a boolean result.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseModifyReceiveBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Boolean,
    @SerializedName("message")
    val message: String
)

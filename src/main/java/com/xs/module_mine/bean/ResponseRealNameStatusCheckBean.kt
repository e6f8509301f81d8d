/*
 * Gson-mapped status-check response wrapping a numeric status and a remark.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseRealNameStatusCheckBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("realNameInfo")
        val realNameInfo: Any,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("status")
        val status: Int
    )
}

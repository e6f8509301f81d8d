/*
 * Gson-mapped reply to an order-creation call: status code, message and a Boolean result.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class ResponsesCreateOrderBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Boolean,
    @SerializedName("message")
    val message: String
)

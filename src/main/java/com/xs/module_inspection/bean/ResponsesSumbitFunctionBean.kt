/*
 * Gson-mapped submit response whose data field holds a Boolean alongside the code and message.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class ResponsesSumbitFunctionBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

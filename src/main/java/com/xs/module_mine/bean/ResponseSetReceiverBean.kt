/*
 * Gson-mapped reply carrying a code, a message and one ReceiverData record.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseSetReceiverBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: ReceiverData,
    @SerializedName("message")
    val message: String
)

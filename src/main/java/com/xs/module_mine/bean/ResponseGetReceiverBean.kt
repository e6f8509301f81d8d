/*
 * Gson fills this from a JSON reply, decoding its data object into ReceiverData alongside code and
 * message.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseGetReceiverBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: ReceiverData,
    @SerializedName("message")
    val message: String
)

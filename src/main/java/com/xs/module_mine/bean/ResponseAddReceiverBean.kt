/*
 * Models the JSON reply to adding a receiver: a code and message, with a ReceiverData payload that
 * Gson fills from the data key.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseAddReceiverBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: ReceiverData,
    @SerializedName("message")
    val message: String
)

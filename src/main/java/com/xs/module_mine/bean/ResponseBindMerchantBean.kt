/*
 * Models the JSON reply to a merchant-binding call, whose data field is a single Boolean.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseBindMerchantBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Boolean,
    @SerializedName("message")
    val message: String
)

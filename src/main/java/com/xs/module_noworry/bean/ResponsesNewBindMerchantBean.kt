/*
 * Gson model of a response carrying a code, a message and a Boolean data flag.
 */
package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName

data class ResponsesNewBindMerchantBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

/*
 * Gson response model that carries a status code, a message and a single Boolean as its data.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseToMerchantBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

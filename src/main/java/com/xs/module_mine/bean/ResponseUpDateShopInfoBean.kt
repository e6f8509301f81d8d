/*
 * Gson response model that pairs a status code and message with a Boolean data field.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseUpDateShopInfoBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

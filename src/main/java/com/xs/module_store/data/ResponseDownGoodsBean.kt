/*
 * Gson binds code, a Boolean data and message, like the delete response.
 */
package com.xs.module_store.data

import com.google.gson.annotations.SerializedName

data class ResponseDownGoodsBean(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val `data`: Boolean,
    @SerializedName("message") val message: String)

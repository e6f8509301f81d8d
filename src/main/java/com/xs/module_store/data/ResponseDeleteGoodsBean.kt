/*
 * Gson binds the JSON keys code, data and message to this response; data is Boolean.
 */
package com.xs.module_store.data

import com.google.gson.annotations.SerializedName

data class ResponseDeleteGoodsBean(@SerializedName("code") val code: Int,
                                   @SerializedName("data") val `data`: Boolean,
                                   @SerializedName("message") val message: String)

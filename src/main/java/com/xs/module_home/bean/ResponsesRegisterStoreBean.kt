/*
 * Gson model of a store-registration response: an envelope with a status code and a message, plus
 * a nested Data payload whose fields are bound to JSON keys through SerializedName.
 */
package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

data class ResponsesRegisterStoreBean(
    @SerializedName("code")
    val code:Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Payload describing the registered store and its user. The merchant flags are read as Ints,
     * not Booleans, and the ids are Long.
     */
    data class Data(
        @SerializedName("isBindMerchant")
        val isBindMerchant: Int,
        @SerializedName("isMerchant")
        val isMerchant: Int,
        @SerializedName("priceConfigType")
        val priceConfigType: Int,
        @SerializedName("storeId")
        val storeId: Long,
        @SerializedName("type")
        val type: Int,
        @SerializedName("userHeadImgUrl")
        val userHeadImgUrl: String,
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("userName")
        val userName: String
    )
}

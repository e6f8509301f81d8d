/*
 * Models the JSON reply that describes the store now in use, with code and message beside a nested
 * Data object that Gson fills from the data key.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 *当前使用店铺信息
 */
data class ResponseCurrStoreBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * merchantCode is the only field declared nullable, so the reply may leave it out; storeId and
     * userId are Long, and isPastDue is a Boolean while the other is-flags are Int.
     */
    data class Data(
        @SerializedName("isBindMerchant")
        val isBindMerchant: Int,
        @SerializedName("isMerchant")
        val isMerchant: Int,
        @SerializedName("isPastDue")
        val isPastDue: Boolean,
        @SerializedName("isShop")
        val isShop: Int,
        @SerializedName("merchantCode")
        val merchantCode: String?,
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

/*
 * Maps the JSON body of a store detail response onto nested immutable Kotlin objects that Gson
 * fills. The outer class pairs a status code and message with one Data payload. Data in turn holds
 * an address with coordinates, a list of media resources, two counts and a store and owner
 * summary. Each @SerializedName fixes the JSON key a property reads, so a Kotlin property can be
 * renamed without changing parsing.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseShopDetailBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Gson builds these classes without running the primary constructor when no no-arg constructor
     * exists, so a key missing from the JSON leaves a non-null reference property null and an Int
     * at 0.
     */
    data class Data(
        @SerializedName("addressGeo")
        val addressGeo: AddressGeo,
        @SerializedName("distance")
        val distance: Int,
        @SerializedName("isOwned")
        val isOwned: Int,
        @SerializedName("jobYear")
        val jobYear: Int,
        @SerializedName("resourceList")
        val resourceList: List<Resource>,
        @SerializedName("statisticDic")
        val statisticDic: StatisticDic,
        @SerializedName("storeSimpleInfo")
        val storeSimpleInfo: StoreSimpleInfo
    ) {
        data class AddressGeo(
            @SerializedName("address")
            val address: String,
            @SerializedName("latitude")
            val latitude: Double,
            @SerializedName("longitude")
            val longitude: Double,
            @SerializedName("name")
            val name: String
        )

        /**
         * otherInfo is typed Any, so Gson builds whatever shape the JSON holds there, such as a
         * map, list, string or Double.
         */
        data class Resource(

            @SerializedName("duration")
            val duration: Int,
            @SerializedName("id")
            val id: String,
            @SerializedName("isCover")
            val isCover: Int,
            @SerializedName("otherInfo")
            val otherInfo: Any,
            @SerializedName("size")
            val size: Int,
            @SerializedName("type")
            val type: Int,
            @SerializedName("url")
            val url: String
        )

        /**
         * The JSON keys here start with capitals while the properties do not, and both counts
         * arrive as strings rather than numbers.
         */
        data class StatisticDic(
            @SerializedName("GoodsNum")
            val goodsNum: String,
            @SerializedName("SellNum")
            val sellNum: String
        )

        data class StoreSimpleInfo(
            @SerializedName("isBindMerchant")
            val isBindMerchant: Int,
            @SerializedName("isMerchant")
            val isMerchant: Int,
            @SerializedName("priceConfigType")
            val priceConfigType: Int,
            @SerializedName("storeId")
            val storeId: String,
            @SerializedName("type")
            val type: Int,
            @SerializedName("userHeadImgUrl")
            val userHeadImgUrl: String,
            @SerializedName("userId")
            val userId: String,
            @SerializedName("userName")
            val userName: String
        )
    }
}

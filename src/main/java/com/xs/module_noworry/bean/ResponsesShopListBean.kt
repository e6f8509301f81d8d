/*
 * Gson fills this bean from a shop-list response that carries a status code, a message and one
 * page of stores with paging counts. createDefaultShopList then turns that page into the
 * StoreItemData rows the list shows. Each row uses only the store's name, head image, id and the
 * address text.
 */
package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName
import com.xs.module_noworry.adapter.itemdata.StoreItemData

data class ResponsesShopListBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("dataList")
        val dataList: List<Data_2>,
        @SerializedName("skipNum")
        val skipNum: Int,
        @SerializedName("totalNum")
        val totalNum: Int
    ) {
        /**
         * One store in the page. Its location block is nullable, so an entry can arrive without an
         * address.
         */
        data class Data_2(
            @SerializedName("addressGeo")
            val addressGeo: AddressGeo?,
            @SerializedName("storeSimpleInfo")
            val storeSimpleInfo: StoreSimpleInfo
        ) {
            override fun toString(): String {
                return "Data(addressGeo=$addressGeo, storeSimpleInfo=$storeSimpleInfo)"
            }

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

            data class StoreSimpleInfo(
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
    }


    /**
     * Maps each entry in server order, and an empty dataList gives an empty list. skipNum and
     * totalNum are not read here. A missing location gives an empty address rather than null. The
     * Long storeId becomes text, so 42 becomes "42".
     */
    fun createDefaultShopList():ArrayList<StoreItemData>{
        val newShopList = ArrayList<StoreItemData>()
        data.dataList.forEach {
            val storeItem = StoreItemData(
                name = it.storeSimpleInfo.userName,
                address = it.addressGeo?.address ?:"",
                imgUrl = it.storeSimpleInfo.userHeadImgUrl,
                id = it.storeSimpleInfo.storeId.toString()
            )
            newShopList.add(storeItem)
        }
        return newShopList
    }
}

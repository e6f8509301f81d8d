/*
 * Gson-mapped model of a merchant recommendation response, nested as response, page data and
 * per-merchant entries that hold location, statistics and store details.
 * createDefaultRecyclerMerchantList walks data.dataList in order and flattens each entry into one
 * RecyclerMerchantItemData, so the result keeps the response order. It expects data,
 * storeSimpleInfo and statisticDic to be present; only addressGeo is declared nullable and handled
 * when absent.
 */
package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName
import com.xs.module_noworry.adapter.itemdata.RecyclerMerchantItemData

data class ResponsesMerchantRecommendBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
){
    /**
     * Only dataList is read by the conversion below; isSearchResult and skipNum are carried but
     * not used there.
     */
    data class Data(
        @SerializedName("dataList")
        val dataList: List<Data>,
        @SerializedName("isSearchResult")
        val isSearchResult: Boolean,
        @SerializedName("skipNum")
        val skipNum: Int
    ){
        /**
         * Inside the enclosing Data, the name Data in dataList's type resolves to this nested
         * class, which is why each looped element exposes storeSimpleInfo and statisticDic.
         */
        data class Data(
            @SerializedName("addressGeo")
            val addressGeo: AddressGeo?,
            @SerializedName("jobYear")
            val jobYear: Int,
            @SerializedName("resourceList")
            val resourceList: Any,
            @SerializedName("serveUserNum")
            val serveUserNum: Int,
            @SerializedName("statisticDic")
            val statisticDic: StatisticDic,
            @SerializedName("storeSimpleInfo")
            val storeSimpleInfo: StoreSimpleInfo
        ){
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
             * Both counts arrive as strings and are passed on unchanged, with no parsing.
             */
            data class StatisticDic(
                @SerializedName("GoodsNum")
                val goodsNum: String,
                @SerializedName("SellNum")
                val sellNum: String
            )

            data class StoreSimpleInfo(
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

    /**
     * <p> 创建默认的 服务商家列表
     */
    fun createDefaultRecyclerMerchantList(): ArrayList<RecyclerMerchantItemData> {
        // A new list is built on each call, so an empty dataList gives an empty list.
        val result = ArrayList<RecyclerMerchantItemData>()
        data.dataList.forEach {
            val storeSimpleInfo = it.storeSimpleInfo
            val statisticDic = it.statisticDic
            val userName = storeSimpleInfo.userName
            val userHeadImgUrl = storeSimpleInfo.userHeadImgUrl
            val storeId = storeSimpleInfo.storeId
            val serveUserNum = it.serveUserNum
            val jobYear = it.jobYear

            //销售总量
            val sellNum = statisticDic.sellNum
            //在售商品
            val goodsNum = statisticDic.goodsNum

            //商家定位信息
            var address = ""
            // When addressGeo is null, address stays an empty string.
            val addressGeo = it.addressGeo
            if (null != addressGeo) {
                addressGeo.let {
                    address = addressGeo.address
                }
            }

            // Arguments are positional, and sellNum and goodsNum are both String, so swapping them
            // would still compile and show the wrong values.
            result.add(
                    RecyclerMerchantItemData(
                        userName,//商家名称
                        userHeadImgUrl,//商家图像
                        storeId,//商家Id
                        serveUserNum,//服务客户数
                        jobYear,//从业年限
                        sellNum,//已售数量
                        goodsNum,//商品种类
                        address//商家位置信息
                    )
            )
        }
        return result
    }

}

/*
 * Models a JSON response listing goods paired as an app entry and an optional applet entry, and
 * flattens those pairs into a list for display. Gson fills the nested data classes by matching
 * each @SerializedName key to a JSON field. createGoodsListData then reads the deserialised tree
 * once and turns each pair into one GoodsItemData. It shares no state and needs no call order
 * beyond deserialising first.
 */
package com.xs.module_store.data

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope: a numeric code and message sit beside the payload in data.
 */
data class ResponseGoodsOwnedPushBean (
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
){
    /**
     * Payload wrapper; its data list is nullable, so a response without that array still parses
     * and simply yields no goods.
     */
    data class Data(
        @SerializedName("data")
        val `data`: List<Data_2>?,
        @SerializedName("number")
        val number: String,
        @SerializedName("skipNum")
        val skipNum: Int
    ) {
        /**
         * One list entry; appGoods is always expected, while appletGoods may be absent and is then
         * null.
         */
        data class Data_2(
            @SerializedName("appGoods")
            val appGoods: AppGoods,
            @SerializedName("appletGoods")
            val appletGoods: AppletGoods?
        ) {
            /**
             * Replaces the generated toString so the printed label reads Data(...) with both
             * nested goods.
             */
            override fun toString(): String = "Data(appGoods=$appGoods, appletGoods=$appletGoods)"

            /**
             * App-side goods record; storeInfo is typed Any, so Gson keeps whatever JSON it gets
             * there without a fixed class.
             */
            data class AppGoods(
                @SerializedName("clientType")
                val clientType: Int,
                @SerializedName("coverImgUrl")
                val coverImgUrl: String,
                @SerializedName("createTime")
                val createTime: String,
                @SerializedName("distance")
                val distance: String,
                @SerializedName("goodsId")
                val goodsId: String,
                @SerializedName("goodsSourceType")
                val goodsSourceType: Int,
                @SerializedName("id")
                val id: String,
                @SerializedName("inspectId")
                val inspectId: String?,
                @SerializedName("levelName")
                val levelName: String,
                @SerializedName("number")
                val number: String,
                @SerializedName("oldPrice")
                val oldPrice: Double,
                @SerializedName("param")
                val param: List<Param>,
                @SerializedName("paramList")
                val paramList: List<String>,
                @SerializedName("price")
                val price: Double,
                @SerializedName("status")
                val status: Int,
                @SerializedName("storeInfo")
                val storeInfo: Any,
                @SerializedName("title")
                val title: String,
                @SerializedName("updateTime")
                val updateTime: String
            ) {
                // Option group of app goods, holding its own list of values.
                data class Param(
                    @SerializedName("allowMult")
                    val allowMult: Boolean,
                    @SerializedName("itemId")
                    val itemId: String,
                    @SerializedName("itemName")
                    val itemName: String,
                    @SerializedName("sectionCode")
                    val sectionCode: String,
                    @SerializedName("sectionId")
                    val sectionId: String,
                    @SerializedName("values")
                    val values: List<Value>
                ) {
                    /**
                     * One selectable value inside an app goods option group.
                     */
                    data class Value(
                        @SerializedName("id")
                        val id: String,
                        @SerializedName("isNormal")
                        val isNormal: Boolean,
                        @SerializedName("name")
                        val name: String
                    )
                }
            }

            /**
             * Applet-side goods record with the same keys as AppGoods, but number is an Int here
             * and storeInfo has a concrete type.
             */
            data class AppletGoods(
                @SerializedName("clientType")
                val clientType: Int,
                @SerializedName("coverImgUrl")
                val coverImgUrl: String,
                @SerializedName("createTime")
                val createTime: String,
                @SerializedName("distance")
                val distance: String,
                @SerializedName("goodsId")
                val goodsId: String,
                @SerializedName("goodsSourceType")
                val goodsSourceType: Int,
                @SerializedName("id")
                val id: String,
                @SerializedName("inspectId")
                val inspectId: String?,
                @SerializedName("levelName")
                val levelName: String,
                @SerializedName("number")
                val number: Int,
                @SerializedName("oldPrice")
                val oldPrice: Double,
                @SerializedName("param")
                val param: List<Param>,
                @SerializedName("paramList")
                val paramList: List<String>,
                @SerializedName("price")
                val price: Double,
                @SerializedName("status")
                val status: Int,
                @SerializedName("storeInfo")
                val storeInfo: StoreInfo,
                @SerializedName("title")
                val title: String,
                @SerializedName("updateTime")
                val updateTime: String
            ) {
                // Applet option group; unlike the app version, itemId and sectionId are Ints, so
                // string ids in the JSON would not map the same way.
                data class Param(
                    @SerializedName("allowMult")
                    val allowMult: Boolean,
                    @SerializedName("itemId")
                    val itemId: Int,
                    @SerializedName("itemName")
                    val itemName: String,
                    @SerializedName("sectionCode")
                    val sectionCode: String,
                    @SerializedName("sectionId")
                    val sectionId: Int,
                    @SerializedName("values")
                    val values: List<Value>
                ) {
                    /**
                     * Applet option value whose id is numeric rather than a string.
                     */
                    data class Value(
                        @SerializedName("id")
                        val id: Int,
                        @SerializedName("isNormal")
                        val isNormal: Boolean,
                        @SerializedName("name")
                        val name: String
                    )
                }

                // Store and owner details attached to an applet goods record, read as plain ints
                // and strings.
                data class StoreInfo(
                    @SerializedName("isBindMerchant")
                    val isBindMerchant: Int,
                    @SerializedName("isMerchant")
                    val isMerchant: Int,
                    @SerializedName("priceConfigType")
                    val priceConfigType: Int,
                    @SerializedName("storeId")
                    val storeId: Int,
                    @SerializedName("type")
                    val type: Int,
                    @SerializedName("userHeadImgUrl")
                    val userHeadImgUrl: String,
                    @SerializedName("userId")
                    val userId: Int,
                    @SerializedName("userName")
                    val userName: String
                )
            }
        }
    }

    /**
     * Builds a fresh list each call in the same order as the response entries, one item per pair.
     */
    fun createGoodsListData():ArrayList<GoodsItemData>{
        val goodsList = arrayListOf<GoodsItemData>()
        // The safe call skips the loop when the payload list is null, so the result is then an
        // empty list.
        this.data.data?.forEach {
            val appGoods = it.appGoods
            val appletGoods = it.appletGoods
            // Arguments are passed by position to GoodsItemData, so their order must match its
            // constructor. The price is truncated by toInt, so 19.99 becomes 19. Status examples:
            // app 1 with applet 1 gives -1, app 1 with no applet gives 1, and app 2 with applet 1
            // gives 2. A null inspectId or a missing applet becomes an empty string rather than
            // null.
            goodsList.add(
                GoodsItemData(
                    appGoods.coverImgUrl,
                    appGoods.goodsId,
                    appGoods.price.toInt(),
                    // -1 when both the app and the applet goods are in status 1
                    if(appGoods.status == 1 && appletGoods != null && (appletGoods.status == 1)) -1   else  appGoods.status,
                    appGoods.goodsSourceType,
                    appGoods.title,
                    appGoods.inspectId ?:"",
                    appletGoods?.goodsId ?: ""
                )
            )
        }
        // Returns a mutable ArrayList that callers may change without touching the parsed
        // response.
        return goodsList
    }
}

/*
 * Maps a Gson-parsed goods-list response and flattens it into list rows. The top-level bean
 * carries code and message around a Data page. That page holds a nullable list of entries and two
 * counters, number and skipNum. Each entry pairs a required AppGoods record with an optional
 * AppletGoods record. createGoodsListData walks those entries and builds one GoodsItemData per
 * entry. It takes the display fields from the app record and merges both records' status values
 * into one code.
 */
package com.xs.module_store.data

import com.google.gson.annotations.SerializedName

data class ResponseGoodsPullAppletBean(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val `data`: Data,
    @SerializedName("message") val message: String
) {
    // 获取列表页商品数据
    fun createGoodsListData():ArrayList<GoodsItemData>{
        // A fresh list is built on every call, so callers may keep or change the result without
        // affecting later calls.
        val list = ArrayList<GoodsItemData>()
        // If the inner list is null or empty, nothing is added and an empty list is returned.
        this.data.data?.forEach {
            val appGoods = it.appGoods
            val appletGoods = it.appletGoods
            // 先记录app商品和小程序商品是否已上架
            val isAppGoodsUp = appGoods.status == 1
            // A missing applet record counts as not listed, so an entry without one can never
            // reach status -1.
            val isAppletGoodsUp = appletGoods != null && appletGoods.status == 1
            // app商品和小程序商品都已上架时，商品状态为-1
            val status = if (isAppGoodsUp && isAppletGoodsUp){
                -1
            }else{
                // app商品状态为2且小程序商品已上架时，状态为3，否则沿用app商品状态
                if (appGoods.status == 2) {
                    // The safe call yields false when appletGoods is null. Examples: app 2 with
                    // applet 1 gives 3, and app 2 with no applet record gives 2. App 1 with applet
                    // 0 stays 1, and app 0 with applet 1 stays 0, because only app status 2 is
                    // upgraded.
                    val isAppletGoodsJsonUp = appletGoods?.status == 1
                    if (isAppletGoodsJsonUp) 3 else appGoods.status
                } else {
                    appGoods.status
                }
            }
            val coverImgUrl = appGoods.coverImgUrl
            val goodsId = appGoods.goodsId
            // Kotlin's Double.toInt drops the fraction toward zero, so 19.99 becomes 19. NaN
            // becomes 0.
            val price = appGoods.price.toInt()
            val goodsSourceType = appGoods.goodsSourceType
            val title = appGoods.title
            // The elvis turns a null from the parsed JSON into an empty string, so the row never
            // carries null.
            val inspectId = appGoods.inspectId ?: ""
            // Entries without an applet record get an empty applet id rather than null.
            val appletGoodsId = appletGoods?.goodsId ?: ""
            val goodData =
                GoodsItemData(coverImgUrl, goodsId, price, status, goodsSourceType, title,inspectId,appletGoodsId)
            list.add(goodData)
        }
        return list
    }

    /**
     * createGoodsListData reads only the inner list; number and skipNum are carried but not used
     * by it.
     */
    data class Data(
        @SerializedName("data") val `data`: List<Data_2>?,
        @SerializedName("number") val number: Int,
        @SerializedName("skipNum") val skipNum: Int
    ) {
        /**
         * One entry of the page. Its appGoods supplies every display field of a row, while
         * appletGoods only affects the merged status and the applet id.
         */
        data class Data_2(
            @SerializedName("appGoods") val appGoods: AppGoods,
            @SerializedName("appletGoods") val appletGoods: AppletGoods?
        ) {
            /**
             * Replaces the generated toString, labelling the output "Data" and listing only the
             * two goods records.
             */
            override fun toString(): String = "Data(appGoods=$appGoods, appletGoods=$appletGoods)"

            /**
             * createGoodsListData reads only goodsId and status from this record; the other fields
             * are parsed but not used here.
             */
            data class AppletGoods(
                @SerializedName("clientType") val clientType: Int,
                @SerializedName("coverImgUrl") val coverImgUrl: String,
                @SerializedName("createTime") val createTime: String,
                @SerializedName("distance") val distance: String,
                @SerializedName("goodsId") val goodsId: String,
                @SerializedName("goodsSourceType") val goodsSourceType: Int,
                @SerializedName("id") val id: String,
                @SerializedName("inspectId") val inspectId: String,
                @SerializedName("levelName") val levelName: String,
                @SerializedName("number") val number: Int,
                @SerializedName("oldPrice") val oldPrice: Double,
                @SerializedName("param") val param: List<Param>,
                @SerializedName("paramList") val paramList: List<String>,
                @SerializedName("price") val price: Double,
                @SerializedName("status") val status: Int,
                @SerializedName("storeInfo") val storeInfo: StoreInfo,
                @SerializedName("title") val title: String,
                @SerializedName("updateTime") val updateTime: String
            ) {
                /**
                 * This type is separate from AppGoods.Param even though its fields match, so
                 * values cannot be assigned between the two without conversion.
                 */
                data class Param(
                    @SerializedName("allowMult") val allowMult: Boolean,
                    @SerializedName("itemId") val itemId: Int,
                    @SerializedName("itemName") val itemName: String,
                    @SerializedName("sectionCode") val sectionCode: String,
                    @SerializedName("sectionId") val sectionId: Int,
                    @SerializedName("values") val values: List<Value>
                ) {
                    data class Value(
                        @SerializedName("id") val id: Int,
                        @SerializedName("isNormal") val isNormal: Boolean,
                        @SerializedName("name") val name: String
                    )
                }

                /**
                 * Seller details attached to the applet record. Its types are distinct from
                 * AppGoods.StoreInfo.
                 */
                data class StoreInfo(
                    @SerializedName("isBindMerchant") val isBindMerchant: Int,
                    @SerializedName("isMerchant") val isMerchant: Int,
                    @SerializedName("priceConfigType") val priceConfigType: Int,
                    @SerializedName("storeId") val storeId: Int,
                    @SerializedName("type") val type: Int,
                    @SerializedName("userHeadImgUrl") val userHeadImgUrl: String,
                    @SerializedName("userId") val userId: Int,
                    @SerializedName("userName") val userName: String
                )
            }


            /**
             * The app-side record of an entry, always present in Data_2. It provides the cover
             * image, id, price, source type, title, inspectId and the base status of each list
             * row.
             */
            data class AppGoods(
                @SerializedName("clientType") val clientType: Int,
                @SerializedName("coverImgUrl") val coverImgUrl: String,
                @SerializedName("createTime") val createTime: String,
                @SerializedName("distance") val distance: String,
                @SerializedName("goodsId") val goodsId: String,
                @SerializedName("goodsSourceType") val goodsSourceType: Int,
                @SerializedName("id") val id: String,
                @SerializedName("inspectId") val inspectId: String,
                @SerializedName("levelName") val levelName: String,
                @SerializedName("number") val number: Int,
                @SerializedName("oldPrice") val oldPrice: Double,
                @SerializedName("param") val param: List<Param>,
                @SerializedName("paramList") val paramList: List<String>,
                @SerializedName("price") val price: Double,
                @SerializedName("status") val status: Int,
                @SerializedName("storeInfo") val storeInfo: StoreInfo,
                @SerializedName("title") val title: String,
                @SerializedName("updateTime") val updateTime: String
            ) {
                /**
                 * The same shape as AppletGoods.Param but a different class, so code handling both
                 * records must treat them separately.
                 */
                data class Param(
                    @SerializedName("allowMult") val allowMult: Boolean,
                    @SerializedName("itemId") val itemId: Int,
                    @SerializedName("itemName") val itemName: String,
                    @SerializedName("sectionCode") val sectionCode: String,
                    @SerializedName("sectionId") val sectionId: Int,
                    @SerializedName("values") val values: List<Value>
                ) {
                    data class Value(
                        @SerializedName("id") val id: Int,
                        @SerializedName("isNormal") val isNormal: Boolean,
                        @SerializedName("name") val name: String
                    )
                }

                /**
                 * Seller details of the app record. No field of it reaches the rows built by
                 * createGoodsListData.
                 */
                data class StoreInfo(
                    @SerializedName("isBindMerchant") val isBindMerchant: Int,
                    @SerializedName("isMerchant") val isMerchant: Int,
                    @SerializedName("priceConfigType") val priceConfigType: Int,
                    @SerializedName("storeId") val storeId: Int,
                    @SerializedName("type") val type: Int,
                    @SerializedName("userHeadImgUrl") val userHeadImgUrl: String,
                    @SerializedName("userId") val userId: Int,
                    @SerializedName("userName") val userName: String
                )
            }
        }
    }
}

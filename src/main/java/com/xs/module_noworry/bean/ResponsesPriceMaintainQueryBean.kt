package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData

data class ResponsesPriceMaintainQueryBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("endPrice")
        val endPrice: Double,
        @SerializedName("id")
        val id: Long,
        @SerializedName("maxPrice")
        val maxPrice: Double,
        @SerializedName("minPrice")
        val minPrice: Double,
        @SerializedName("scale")
        val scale: Double,
        @SerializedName("startPrice")
        val startPrice: Double,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("userId")
        val userId: Long
    )
    /**
     * Maps each entry in server order, and empty data gives an empty list. toInt truncates toward
     * zero, so a price of 12.9 becomes 12. Scale is multiplied by 100 and rounded, so 0.15 becomes 15.
     */
    fun createDefaultScopeMaintainList():MutableList<ScopeMaintainItemData>{
        val newList = mutableListOf<ScopeMaintainItemData>()
        data.forEach {
            val item = ScopeMaintainItemData(
                it.startPrice.toInt(),it.endPrice.toInt(),Math.round(it.scale*100).toInt(),it.minPrice.toInt(),it.maxPrice.toInt()
            )
            newList.add(item)
        }
        return newList
    }
}

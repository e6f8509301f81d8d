/*
 * Gson-mapped response carrying a code, a message and a list of option groups with their values.
 * createDefaultSkuListData turns each group into a SkuItemData row for the common adapter and
 * marks the options that match a given selection.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.SkuItemData

data class ResponsesSkuModelBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String
){
    /**
     * Builds one SkuItemData per group, in the same order as data. An option is marked selected
     * when any entry in skuBase has a value equal to that option's name. A null or empty skuBase
     * therefore leaves every option unselected.
     */
    fun createDefaultSkuListData(skuBase:List<SkuBase>?):ArrayList<SkuItemData>{
        val arrayList = ArrayList<SkuItemData>()
        `data`.forEach {
            val options = ArrayList<SkuItemData.OptionItemData>()
            it.values.forEach {values->
                options.add(SkuItemData.OptionItemData(values.id,values.name, skuBase?.any { sku ->
                    sku.value == values.name
                } == true,values.isNormal))
            }
            val skuItem = SkuItemData(it.itemId,it.sectionCode,it.sectionId,it.itemName,it.allowMult,options)
            arrayList.add(skuItem)
        }
        return arrayList
    }

    data class Data(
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

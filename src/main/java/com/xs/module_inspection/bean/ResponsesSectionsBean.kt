/*
 * Gson maps this response of sections, where each section holds items and each item holds
 * selectable values. Two builder methods flatten it into UI item data. Both walk the sections in
 * order, then each section's items, and emit one entry per item with the section's code copied
 * onto it. Every option starts with isNormal set to false, and the server's isNormal is kept in a
 * separate default field. Neither method keeps state, so each call returns a new list.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.SkuItemData
import com.xs.module_inspection.adapter.itemdata.AppearanceSelectGroupItemData

data class ResponsesSectionsBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("items")
        val items: List<Item>
    ) {
        /**
         * One selectable item. Both builders pass allowMult through unchanged.
         */
        data class Item(
            @SerializedName("allowMult")
            val allowMult: Boolean,
            @SerializedName("itemId")
            val itemId: String,
            @SerializedName("itemName")
            val itemName: String,
            @SerializedName("sectionCode")
            val sectionCode: String?,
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

    /**
     * Builds one SkuItemData per item across all sections. For example, two sections with three
     * items and two items give five entries, in response order.
     */
    fun createDefaultHardwareList(): ArrayList<SkuItemData> {
        val list = ArrayList<SkuItemData>()
        this.data.forEach { section ->
            val code = section.code
            section.items.forEach {
                val valueList = ArrayList<SkuItemData.OptionItemData>().apply {
                    it.values.forEach {
                        // The server's isNormal goes into defaultNormal while isNormal itself
                        // starts false, so options begin unmarked and the server's normal value is
                        // kept as a default.
                        add(SkuItemData.OptionItemData(it.id,it.name,isNormal = false,defaultNormal = it.isNormal))
                    }
                }
                list.add(SkuItemData(it.itemId,code,it.sectionId,it.itemName,it.allowMult,valueList))
            }
        }
        return list
    }


    /**
     * Walks the sections the same way as createDefaultHardwareList but builds
     * AppearanceSelectGroupItemData groups. The section code comes from the enclosing section, not
     * from the item's nullable sectionCode.
     */
    fun createDefaultAppearanceSelect():ArrayList<AppearanceSelectGroupItemData>{
        val list = ArrayList<AppearanceSelectGroupItemData>()
        this.data.forEach {
            val code = it.code
            it.items.forEach { sub ->
                val valueList = ArrayList<AppearanceSelectGroupItemData.OptionItemData>().apply {
                    sub.values.forEach {
                        // Kotlin accepts positional arguments after the named isNormal only because
                        // each stays in its declared parameter position.
                        add(AppearanceSelectGroupItemData.OptionItemData(it.id,isNormal = false,it.name, it.isNormal))
                    }
                }
                list.add(AppearanceSelectGroupItemData(
                    allowMult = sub.allowMult,
                    itemId = sub.itemId, itemName = sub.itemName,sectionCode = code,sectionId = sub.sectionId, optionList = valueList))
            }
        }
        return list
    }
}

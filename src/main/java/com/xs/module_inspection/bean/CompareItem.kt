/*
 * Mirrors BaseItem field for field, with the same Gson keys. As a separate data class, a
 * CompareItem is never equal to a BaseItem, even when every value matches.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class CompareItem(
    @SerializedName("defaultValue")
    val defaultValue: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isNormal")
    val isNormal: Boolean,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("readValue")
    val readValue: String,
    @SerializedName("sectionCode")
    val sectionCode: String
)

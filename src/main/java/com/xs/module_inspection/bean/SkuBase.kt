/*
 * Holds one item's section and chosen value as plain strings, each field filled by Gson from the
 * JSON key of the same name.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class SkuBase(
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("sectionCode")
    val sectionCode: String,
    @SerializedName("sectionId")
    val sectionId: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("valueId")
    val valueId: String
)

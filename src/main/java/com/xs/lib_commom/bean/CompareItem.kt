/*
 * Mirrors BaseItem's eight JSON-mapped fields under a separate type.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName

/**
 * The data class gives equality and copy over all eight properties.
 */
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

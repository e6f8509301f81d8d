/*
 * Immutable record that Gson fills from JSON whose keys match each property name; every value
 * except isNormal stays a string.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key, since SerializedName pins it.
 */
data class BaseItem(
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

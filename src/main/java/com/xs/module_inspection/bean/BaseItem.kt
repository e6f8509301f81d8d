/*
 * Carries one item parsed from JSON by Gson. Each SerializedName key matches its property name, so
 * renaming a property still leaves the JSON key unchanged.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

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

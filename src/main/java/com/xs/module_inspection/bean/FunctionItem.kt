/*
 * Holds one item parsed by Gson under the keys shown. Unlike BaseItem, defaultValue is typed Any,
 * so Gson keeps the raw JSON type: a JSON 5 arrives as the Double 5.0.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class FunctionItem(
    @SerializedName("defaultValue")
    val defaultValue: Any,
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

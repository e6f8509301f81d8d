/*
 * Has the same JSON shape as BaseItem, except defaultValue is typed Any, so Gson keeps whatever
 * JSON type arrives.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName

/**
 * With Any, Gson yields a String, Boolean, Double, list or map, so a JSON 5 arrives as 5.0 and
 * callers must check the type.
 */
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

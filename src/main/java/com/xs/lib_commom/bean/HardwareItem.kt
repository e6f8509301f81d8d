/*
 * Gson maps JSON into this record of one hardware check item: a default value, the value actually
 * read, a normal flag and a section code.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name, including "isNormal".
 */
data class HardwareItem(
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

/*
 * Gson-mapped record of one hardware check item, holding the value read from the device next to
 * its default value, a normal flag and its section code.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class HardwareItem(
    @SerializedName("defaultValue") val defaultValue: String,
    @SerializedName("description") val description: String,
    @SerializedName("isNormal") val isNormal: Boolean,
    @SerializedName("itemCode") val itemCode: String,
    @SerializedName("itemId") val itemId: String,
    @SerializedName("itemName") val itemName: String,
    @SerializedName("readValue") val readValue: String,
    @SerializedName("sectionCode") val sectionCode: String
)

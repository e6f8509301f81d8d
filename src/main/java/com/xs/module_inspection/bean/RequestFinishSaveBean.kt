/*
 * Gson-serialized request body that groups per-item detection results and picture records under
 * one detectId, with each list written as a JSON array of the nested types.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class RequestFinishSaveBean(
    @SerializedName("detectData") val detectData: List<DetectData>,
    @SerializedName("detectId") val detectId: Long,
    @SerializedName("picts") val picts: List<Pict>
) {
    /**
     * One result entry; its itemId is a Long, unlike HardwareItem's String itemId, so converting
     * between them needs parsing.
     */
    data class DetectData(
        @SerializedName("isNormal") val isNormal: Boolean,
        @SerializedName("itemId") val itemId: Long,
        @SerializedName("itemName") val itemName: String,
        @SerializedName("sectionCode") val sectionCode: String,
        @SerializedName("sectionId") val sectionId: Long,
        @SerializedName("value") val value: String,
        @SerializedName("valueId") val valueId: Long
    )

    data class Pict(
        @SerializedName("pictureType") val pictureType: Int,
        @SerializedName("url") val url: String
    )
}

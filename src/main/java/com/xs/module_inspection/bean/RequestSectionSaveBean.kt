/*
 * Gson request body that saves the check results for one record: detectId names the record, and
 * each DetectData entry links an item to its section and to the chosen value, sent as both display
 * text and id.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class RequestSectionSaveBean(
    @SerializedName("detectData") val detectData : List<DetectData>, // 检测项数据
    @SerializedName("detectId") val detectId: Long //单据ID
) {

    //检测项
    data class DetectData(
        @SerializedName("isNormal")val isNormal : Boolean, // 是否正常或没有选项
        @SerializedName("itemId") val itemId: Long,     // 检测项ID
        @SerializedName("itemName") val itemName: String,   // 检测项名称
        @SerializedName("sectionCode") val sectionCode : String, // 部位编码
        @SerializedName("sectionId") val sectionId : Long, // 部位ID
        @SerializedName("value") val value : String,    // 检测项选中的显示值
        @SerializedName("valueId") val valueId : Long  // 检测项选中的值ID
    )
}

/*
 * Gson request body that asks for the listed section codes under one gubaoId.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class RequestSectionsBean(
    @SerializedName("gubaoId") val gubaoId: Long, // 固定ID
    @SerializedName("sections") val sections: MutableList<String> // 部位（data 里的 code）
)

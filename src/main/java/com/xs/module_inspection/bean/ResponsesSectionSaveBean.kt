/*
 * Gson maps this response of a code and a message, whose data field is a single Boolean.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class ResponsesSectionSaveBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

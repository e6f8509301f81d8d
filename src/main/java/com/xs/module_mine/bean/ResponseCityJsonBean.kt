/*
 * Wraps a response that holds one JSON string field, str.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseCityJsonBean(
    @SerializedName("str")
    val str: String
)

/*
 * Gson maps this response of a numeric code and a message, plus a nested result holding a price, a
 * grade, a success flag and an error message.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

data class ResponsesEvaluationPriceBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
) {
    /**
     * Nested result. The price is read as a JSON integer.
     */
    data class Data(
        @SerializedName("errorMsg")
        val errorMsg: String,
        @SerializedName("grade")
        val grade: String,
        @SerializedName("isSuccess")
        val isSuccess: Boolean,
        @SerializedName("price")
        val price: Int
    )
}

/*
 * Gson fills these nested classes from a search response: a status code and message wrapping a
 * data object whose searchData list holds entries that each carry an id and a word.
 */
package com.xs.ot_android

import com.google.gson.annotations.SerializedName

data class SearchDataBean(
        @SerializedName("code")
        val code: Int,
        @SerializedName("data")
        val `data`: Data,
        @SerializedName("message")
        val message: String
) {
    data class Data(
            @SerializedName("searchData")
            val searchData: List<SearchData>
    ) {
        data class SearchData(
                @SerializedName("id")
                val id: String,
                @SerializedName("word")
                val word: String
        )
    }
}

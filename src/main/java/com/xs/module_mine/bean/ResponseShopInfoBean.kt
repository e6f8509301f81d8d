/*
 * Gson model for a response with a status code and message, wrapping a Data object that holds a
 * job-year count and a list of media resources.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseShopInfoBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * The resource list is nullable, so callers must handle a missing list.
     */
    data class Data(
        @SerializedName("jobYear")
        val jobYear: Int,
        @SerializedName("resourceList")
        val resourceList: List<Resource>?
    ) {
        /**
         * isCover and type stay raw integers, and otherInfo may be null.
         */
        data class Resource(
            @SerializedName("duration")
            val duration: Int,
            @SerializedName("id")
            val id: Long,
            @SerializedName("isCover")
            val isCover: Int,
            @SerializedName("otherInfo")
            val otherInfo: String?,
            @SerializedName("size")
            val size: Int,
            @SerializedName("type")
            val type: Int,
            @SerializedName("url")
            val url: String
        )
    }
}

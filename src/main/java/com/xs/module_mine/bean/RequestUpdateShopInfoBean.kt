/*
 * Builds the JSON body for a shop-info update: a jobYear value plus an optional list of resource
 * entries, each of which must have a url.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class RequestUpdateShopInfoBean(
    @SerializedName("jobYear")
    val jobYear: Int = 0,
    @SerializedName("resourceList")
    val resourceList: List<Resource>?
) {
    /**
     * Every field but url has a default, so a resource can be built from a url alone; type
     * defaults to 1 and the other numbers default to 0.
     */
    data class Resource(
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("isCover")
        val isCover: Int = 0,
        @SerializedName("size")
        val size: Int = 0,
        @SerializedName("type")
        val type: Int = 1,
        @SerializedName("url")
        val url: String
    )
}

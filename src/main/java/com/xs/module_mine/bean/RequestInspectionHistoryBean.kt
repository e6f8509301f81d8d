/*
 * Builds the paged Gson query body for inspection history, filtered by modelNameLike.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * getReportSource is sent as 2 unless the caller passes another value.
 */
data class RequestInspectionHistoryBean (
    @SerializedName("getReportSource")
    val getReportSource: Int = 2,
    @SerializedName("modelNameLike")
    val modelNameLike: String,
    @SerializedName("pageInfo")
    val pageInfo: PageInfo
){
    /**
     * Only page is required, so PageInfo(page = 1) serializes as {"page":1,"pageSize":20}.
     */
    data class PageInfo(
        @SerializedName("page")
        val page: Int,
        @SerializedName("pageSize")
        val pageSize: Int = 20,
    )
}

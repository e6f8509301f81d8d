/*
 * Gson decodes a paged JSON reply into this tree: code and message, a Data wrapper echoing query
 * fields with PageInfo, and a list of per-record Data entries. createHistoryListData walks that
 * record list and turns each entry into an InspectionHistoryItemData, so it needs deserialization
 * to have filled data first.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName
import com.xs.module_mine.adapter.itemdata.InspectionHistoryItemData

data class ResponseInspectionHistoryBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Builds a new list on every call, one item per record in record order; an empty record list
     * yields an empty list.
     */
    fun createHistoryListData(): ArrayList<InspectionHistoryItemData> {
        return ArrayList<InspectionHistoryItemData>().also { list->
            data.data.forEach {
                // the one sku containing "G"; null when there is none or more than one
                val colorName: String? = it.skus.singleOrNull { sku -> sku.contains("G") }
                // Title is modelName, plus a space and the single matching sku: "A1" with skus
                // ["128G","Blue"] becomes "A1 128G", while ["8G","128G"] leaves "A1"; other fields
                // pass through unchanged.
                list.add(InspectionHistoryItemData(it.modelImage, if (colorName == null) it.modelName else it.modelName+" "+colorName, it.imei, it.detectState, it.detectId, it.createTime,it.id))
            }
        }
    }

    /**
     * Inside this class the name Data resolves to the nested record class, so data holds records
     * rather than another wrapper.
     */
    data class Data(
        @SerializedName("data")
        val data: List<Data>,
        @SerializedName("getReportSource")
        val getReportSource: Int,
        @SerializedName("modelNameLike")
        val modelNameLike: String,
        @SerializedName("orderAsc")
        val orderAsc: Boolean,
        @SerializedName("orderBy")
        val orderBy: String,
        @SerializedName("pageInfo")
        val pageInfo: PageInfo
    ) {
        data class PageInfo(
            @SerializedName("hasMore")
            val hasMore: Boolean,
            @SerializedName("page")
            val page: Int,
            @SerializedName("pageSize")
            val pageSize: Int,
            @SerializedName("recIndex")
            val recIndex: Int,
            @SerializedName("totalCount")
            val totalCount: Int,
            @SerializedName("totalPage")
            val totalPage: Int
        )

        data class Data(
            @SerializedName("createTime")
            val createTime: String,
            @SerializedName("detectId")
            val detectId: String,
            @SerializedName("detectState")
            val detectState: Int,
            @SerializedName("id")
            val id: String,
            @SerializedName("imei")
            val imei: String,
            @SerializedName("macId")
            val macId: String,
            @SerializedName("modelId")
            val modelId: String,
            @SerializedName("modelImage")
            val modelImage: String,
            @SerializedName("modelName")
            val modelName: String,
            @SerializedName("skus")
            val skus: List<String>
        )
    }
}

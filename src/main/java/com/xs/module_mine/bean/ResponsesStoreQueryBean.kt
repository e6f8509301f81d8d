/*
 * Models the JSON reply of a paged store query so that Gson can map it by the names in each
 * SerializedName annotation. The outer envelope carries a status code and message around a Data
 * payload. That payload holds the sort and status settings, the user ids, a list of Data_2 records
 * and a PageInfo block. Gson fills these classes by reflection, so the Kotlin constructor and its
 * non-null declarations are not what sets the values.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The outer envelope. The meaning of each code value is set by the server, and nothing in these
 * classes checks it.
 */
data class ResponsesStoreQueryBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Of the payload fields, only the record list is declared nullable, so callers should
     * null-check it before iterating. The userId field is typed Any and will hold whatever Gson
     * parses there, such as a String, a Double for a number, or a map for an object.
     */
    data class Data(
        @SerializedName("data")
        val `data`: List<Data_2>?,
        @SerializedName("orderAsc")
        val orderAsc: Boolean,
        @SerializedName("orderBy")
        val orderBy: String,
        @SerializedName("pageInfo")
        val pageInfo: PageInfo,
        @SerializedName("statusInc")
        val statusInc: List<Int>,
        @SerializedName("storeUserId")
        val storeUserId: String,
        @SerializedName("userId")
        val userId: Any
    ) {
        /**
         * One record in the list. Times and price stay as strings, just as Gson reads them, and
         * the Any fields follow the same parsing rule as userId above. Only toString is
         * overridden, so equals, hashCode and copy remain the generated ones.
         */
        data class Data_2(
            @SerializedName("beginTime")
            val beginTime: String,
            @SerializedName("createTime")
            val createTime: String,
            @SerializedName("detail")
            val detail: String,
            @SerializedName("downPrice")
            val downPrice: Any,
            @SerializedName("endTime")
            val endTime: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("inspectId")
            val inspectId: Any,
            @SerializedName("modelId")
            val modelId: Any,
            @SerializedName("modelImg")
            val modelImg: String,
            @SerializedName("modelName")
            val modelName: String,
            @SerializedName("outlierQuantity")
            val outlierQuantity: Int,
            @SerializedName("phone")
            val phone: String,
            @SerializedName("price")
            val price: String,
            @SerializedName("recycleEvaluateId")
            val recycleEvaluateId: String,
            @SerializedName("status")
            val status: Int,
            @SerializedName("storeId")
            val storeId: String,
            @SerializedName("storeName")
            val storeName: Any,
            @SerializedName("storeUserId")
            val storeUserId: String,
            @SerializedName("type")
            val type: Int,
            @SerializedName("userId")
            val userId: String
        ) {
            // Printed under the name "Data"
            override fun toString(): String =
                "Data(beginTime=" + beginTime + ", createTime=" + createTime + ", detail=" + detail +
                    ", downPrice=" + downPrice + ", endTime=" + endTime + ", id=" + id + ", inspectId=" +
                    inspectId + ", modelId=" + modelId + ", modelImg=" + modelImg + ", modelName=" + modelName +
                    ", outlierQuantity=" + outlierQuantity + ", phone=" + phone + ", price=" + price +
                    ", recycleEvaluateId=" + recycleEvaluateId + ", status=" + status + ", storeId=" + storeId +
                    ", storeName=" + storeName + ", storeUserId=" + storeUserId + ", type=" + type + ", userId=" +
                    userId + ")"
        }

        /**
         * Paging metadata for the list. The values are copied from the reply as they are, and no
         * field is checked against any other.
         */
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
    }
}

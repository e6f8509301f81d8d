/*
 * Builds the JSON body for a paged store query, which Gson writes with the page and pageSize
 * fields nested under pageInfo beside the statusInc list.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class RequestStoreQueryBean(
        @SerializedName("pageInfo")
        val pageInfo: PageInfo,
        @SerializedName("statusInc")
        val statusInc: List<Int>)
{
    data class PageInfo(
            @SerializedName("page")
            val page: Int,
            @SerializedName("pageSize")
            val pageSize: Int
    )

    companion object{
        /**
         * Gives page 1 with 20 entries per page, and a statusInc list holding only the value 0.
         */
        fun defaultBean():RequestStoreQueryBean{
            val info = PageInfo(1, 20)
            return RequestStoreQueryBean(info,arrayListOf(0))
        }
    }
}

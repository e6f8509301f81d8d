/*
 * Gson-mapped list of saved receivers; createReceiveListData copies each ReceiverData entry into
 * the common library's ReceiveItemData type.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.ReceiveItemData

data class ResponseReceiveListBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<ReceiverData>,
    @SerializedName("message")
    val message: String
) {
    /**
     * Builds a new list with one item per entry, in server order; an empty data list gives an
     * empty result.
     */
    fun createReceiveListData():ArrayList<ReceiveItemData>{
        val receiveList = ArrayList<ReceiveItemData>()
        data.forEach {
            // Only regionCode and zipCode get a fallback: a null from the server becomes an empty
            // string, while the other fields are copied as they are.
            val result = ReceiveItemData(
                addressDetail = it.addressDetail,
                city = it.city,
                consignee = it.consignee,
                createTime = it.createTime,
                district = it.district,
                id = it.id,
                isDefault = it.isDefault,
                modifyTime = it.modifyTime,
                phone = it.phone,
                province = it.province,
                regionCode = it.regionCode ?: "",
                userId = it.userId,
                zipCode = it.zipCode ?: ""
            )
            receiveList.add(result)
        }
        return receiveList
    }
}

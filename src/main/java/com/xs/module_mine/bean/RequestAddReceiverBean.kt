/*
 * Builds the Gson request body for saving a receiver address, using a subset of ReceiverData's
 * keys without the timestamps, regionCode or zipCode.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0L, so a caller that omits it still sends "id": 0, because Gson writes the
 * primitive Long field.
 */
data class RequestAddReceiverBean(
    @SerializedName("addressDetail")
    val addressDetail: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("consignee")
    val consignee: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("userId")
    val userId: Long
)

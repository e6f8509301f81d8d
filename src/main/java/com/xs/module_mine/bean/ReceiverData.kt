/*
 * Models one receiver address record parsed by Gson, with each property read from the key named in
 * its SerializedName annotation.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin null checks, so a missing key can leave null in
 * any String here, not only in the nullable regionCode and zipCode.
 */
data class ReceiverData(
    @SerializedName("addressDetail")
    val addressDetail: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("consignee")
    val consignee: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("modifyTime")
    val modifyTime: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("zipCode")
    val zipCode: String?
)

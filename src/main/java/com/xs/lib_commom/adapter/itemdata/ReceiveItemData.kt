/*
 * Holds one receiving address record; only the address parts, phone and default flag are var,
 * editable after creation.
 */
package com.xs.lib_commom.adapter.itemdata

data class ReceiveItemData(
    var addressDetail: String,
    var city: String,
    val consignee: String,
    val createTime: String,
    var district: String,
    val id: Long,
    var isDefault: Boolean,
    val modifyTime: String,
    var phone: String,
    var province: String,
    val regionCode: String,
    val userId: Long,
    val zipCode: String
)

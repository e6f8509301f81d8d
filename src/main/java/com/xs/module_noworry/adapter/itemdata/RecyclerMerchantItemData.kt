/*
 * Immutable record of a merchant user's name, avatar URL, store id, served-user count, job years,
 * sales and goods counts, and address.
 */
package com.xs.module_noworry.adapter.itemdata

data class RecyclerMerchantItemData(
    val userName: String,
    val userHeadImgUrl: String,
    val storeId: String,
    val serveUserNum: Int,
    val jobYear: Int,
    val sellNum: String,
    val goodsNum: String,
    val address: String
)

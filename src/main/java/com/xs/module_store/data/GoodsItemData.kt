/*
 * Row model for GoodsAdapter; the mutable status picks the row's label and panels.
 */
package com.xs.module_store.data

class GoodsItemData(
    val coverImgUrl: String,
    val goodsId: String,
    val price: Int,
    var status: Int,
    val goodsSourceType: Int,
    val title: String,
    val inspectId: String,
    val jwId: String,
)

/*
 * One inspection record; imgRes is an image URL, not a resource id.
 */
package com.xs.module_mine.adapter.itemdata

data class InspectionHistoryItemData(
    val imgRes:String,
    val deviceName:String,
    val imei:String,
    val detectState:Int,
    val detectId:String,
    val time:String,
    val id:String
)

/*
 * Immutable name and value pair that BaseInfoAdapter shows as one row.
 */
package com.xs.lib_commom.adapter.itemdata

data class BaseItemData(
    val itemName:String,    //选项目名称
    val value:String,   //值
)

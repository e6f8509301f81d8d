/*
 * isNormal defaults to whether the read value equals the standard value, so isSerialNumber must be
 * passed by name to keep that default.
 */
package com.xs.lib_commom.adapter.itemdata

data class HardwareItemData(
    val itemName:String,    //检查项目名称
    val defaultValue:String,   //标准值
    val readValue:String,   //被读取的值
    val isNormal:Boolean = (defaultValue == readValue) ,   //是否正常
    val isSerialNumber:Boolean
)

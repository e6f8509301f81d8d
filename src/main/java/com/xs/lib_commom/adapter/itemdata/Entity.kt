/*
 * Mutable record of a name, its first letter, an index-entry flag and a code.
 */
package com.xs.lib_commom.adapter.itemdata

data class Entity(
    var name:String,
    var firstWord:String,   //首字母
    var isIndex:Boolean = false,    //是否是首字母
    var code: String = "",
)

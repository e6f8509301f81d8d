/*
 * Groups an item's identifiers and flag with its option list.
 */
package com.xs.lib_commom.adapter.itemdata

data class SkuItemData(
  val itemId: String,
  val sectionCode:String,
  val sectionId:String,
  val itemName:String,
  val allowMult:Boolean,
  val data:ArrayList<OptionItemData>
){
  /**
   * Only the two flags change after construction.
   */
  data class OptionItemData(
    val id:String,
    val name:String,
    var isNormal:Boolean,
    var defaultNormal: Boolean
  )
}

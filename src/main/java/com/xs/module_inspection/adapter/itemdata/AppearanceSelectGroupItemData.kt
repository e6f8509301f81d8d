/*
 * Describes one option group with its ids, the allowMult flag and the options it offers.
 */
package com.xs.module_inspection.adapter.itemdata

import java.util.ArrayList

data class AppearanceSelectGroupItemData(
    val allowMult: Boolean,
    val itemId: String,
    val itemName: String,
    val sectionCode: String,
    val sectionId: String,
    val optionList: ArrayList<OptionItemData>
) {

    /**
     * Both flags are var, so a selection can change in place.
     */
    data class OptionItemData(
        val id: String, var isNormal: Boolean, val name: String, var normalItem: Boolean
    )

}

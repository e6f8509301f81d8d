/*
 * Immutable record of a store's name, address, image URL and id.
 */
package com.xs.module_noworry.adapter.itemdata

data class StoreItemData(
    val name: String,
    val address: String,
    val imgUrl: String,
    val id: String
)

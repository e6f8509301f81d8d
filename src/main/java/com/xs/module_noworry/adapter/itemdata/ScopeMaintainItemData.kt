/*
 * Mutable price range record whose scale, minimum and maximum default to 0, with factories for the
 * default two-range list or one final range.
 */
package com.xs.module_noworry.adapter.itemdata

/**
 * 描述 : 商品区间item数据
 */

data class ScopeMaintainItemData(
    var startPrice: Int,
    var endPrice: Int,
    var scale: Int = 0,
    var minPrice: Int = 0,
    var maxPrice: Int = 0
) {
    companion object {
        fun defaultScopeMaintainItemData(): ArrayList<ScopeMaintainItemData> {
            val list = arrayListOf<ScopeMaintainItemData>()
            list.add(ScopeMaintainItemData(0, 1000))
            // The final default range starts one above the first range's end, 1000, and ends at
            // -1, the same end price that lastScopeMaintainItemData uses.
            list.add(ScopeMaintainItemData(1001, -1))
            return list
        }

        fun lastScopeMaintainItemData(startPrice: Int): ScopeMaintainItemData {
            return ScopeMaintainItemData(
                startPrice, -1
            )
        }
    }
}

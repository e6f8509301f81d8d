/*
 * Pairs a drawable id and a string id for one bar entry; the companion builds the fixed
 * three-entry list in display order.
 */
package com.xs.module_mine.adapter.itemdata

import com.xs.module_mine.R

data class BarItemData(
    val imgRes: Int,
    val textRes: Int
){
    companion object {
        fun createBarItemDataList():ArrayList<BarItemData>{
            return arrayListOf(
                BarItemData(R.drawable.mine_bar_baobei,R.string.baobei),
                BarItemData(R.drawable.mine_bar_qianbao,R.string.qianbao),
                BarItemData(R.drawable.mine_bar_shoucang,R.string.shoucang)
            )
        }
    }
}

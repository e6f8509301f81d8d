/*
 * Binds each BaseItemData to one item_base_info row, putting the item name in the key view and its
 * value beside it.
 */
package com.xs.lib_commom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.itemdata.BaseItemData

class BaseInfoAdapter :
    BaseQuickAdapter<BaseItemData,BaseViewHolder>(R.layout.item_base_info){
    override fun convert(holder: BaseViewHolder, item: BaseItemData) {
        val tvKey = holder.getView<TextView>(R.id.tv_key)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        tvKey.text = item.itemName
        tvValue.text = item.value
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}

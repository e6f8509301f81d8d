/*
 * Draws one option of a group as a text label whose background and text color show its isNormal
 * flag. AppearanceSelectGroupAdapter handles the clicks and redraws this list after changing the
 * flags.
 */
package com.xs.module_inspection.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.itemdata.AppearanceSelectGroupItemData

class AppearanceSelectOptionAdapter :
    BaseQuickAdapter<AppearanceSelectGroupItemData.OptionItemData, BaseViewHolder>(R.layout.item_option) {
    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    override fun getDefItemViewType(position: Int): Int = position

    override fun convert(
        holder: BaseViewHolder,
        item: AppearanceSelectGroupItemData.OptionItemData
    ) {
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        tvOption.text = item.name
        if (item.isNormal) {
            tvOption.setBackgroundResource(R.drawable.item_option_select)
            tvOption.setTextColor(tvOption.resources.getColor(R.color.success_color))
        } else {
            tvOption.setBackgroundResource(R.drawable.item_option_unselect)
            tvOption.setTextColor(tvOption.resources.getColor(R.color.common_text))
        }
    }

}

/*
 * Draws one SKU option as a label styled by its isNormal flag. SkuAdapter handles the taps and
 * calls notifyDataSetChanged, which reruns convert for each option.
 */
package com.xs.module_inspection.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.adapter.itemdata.SkuItemData
import com.xs.module_inspection.R

class SkuOptionAdapter : BaseQuickAdapter<SkuItemData.OptionItemData, BaseViewHolder>(R.layout.item_sku_option) {
    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    override fun getDefItemViewType(position: Int): Int = position

    override fun convert(holder: BaseViewHolder, item: SkuItemData.OptionItemData) {
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        tvOption.text = item.name
        if (item.isNormal) {
            tvOption.setTextColor(tvOption.resources.getColor(R.color.success_color))
            tvOption.background = tvOption.resources.getDrawable(R.drawable.item_sku_option_select)
        } else {
            tvOption.setTextColor(tvOption.resources.getColor(R.color.common_text))
            tvOption.background = tvOption.resources.getDrawable(R.drawable.item_sku_option_unselect)
        }
    }
}

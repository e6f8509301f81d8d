/*
 * Binds each BarItemData to an item_bar row: its two resource ids are resolved through the
 * adapter's context into the row's image and label.
 */
package com.xs.module_mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.module_mine.R
import com.xs.module_mine.adapter.itemdata.BarItemData

class BarAdapter : BaseQuickAdapter<BarItemData, BaseViewHolder>
    (R.layout.item_bar) {
    override fun convert(holder: BaseViewHolder, item: BarItemData) {
        val imgBack = holder.getView<ImageView>(R.id.img_back)
        val textView3 = holder.getView<TextView>(R.id.textView3)
        imgBack.setImageDrawable(context.resources.getDrawable(item.imgRes))
        // getText keeps any styling in the string resource.
        textView3.text = context.getText(item.textRes)
    }
}

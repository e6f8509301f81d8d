/*
 * Binds ReceiveItemData entries to item_receive rows, filling name, phone and detailed address,
 * and showing the default tag only for the default entry.
 */
package com.xs.module_mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.adapter.itemdata.ReceiveItemData
import com.xs.module_mine.R

class ReceiveAdapter : BaseQuickAdapter<ReceiveItemData, BaseViewHolder>
    (R.layout.item_receive) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
    override fun convert(holder: BaseViewHolder, item: ReceiveItemData) {

        holder.getView<TextView>(R.id.tv_name).text = item.consignee
        holder.getView<TextView>(R.id.tv_phone_num).text = item.phone
        // GONE rather than INVISIBLE, so non-default rows leave no blank space for the tag.
        holder.getView<TextView>(R.id.tv_default).visibility =
            if (item.isDefault) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.img_edit)
        holder.getView<TextView>(R.id.tv_detailed_address).text = item.addressDetail


    }
}

/*
 * Shows one HardwareItemData per row in four columns: the item name, the read value, the standard
 * value, and a result cell. The result cell's text and colour come only from isNormal, gray for
 * normal and the fail colour otherwise.
 */
package com.xs.lib_commom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.itemdata.HardwareItemData

class HardwareDetailAdapter :
    BaseQuickAdapter<HardwareItemData,BaseViewHolder>(R.layout.item_hardware_detail){

    override fun convert(holder: BaseViewHolder, item: HardwareItemData) {
        val tvInspectionItem = holder.getView<TextView>(R.id.tv_inspection_item)
        val tvReadValue = holder.getView<TextView>(R.id.tv_read_value)
        val tvOriginalValue = holder.getView<TextView>(R.id.tv_original_value)
        val tvInspectionResult = holder.getView<TextView>(R.id.tv_inspection_result)
        tvInspectionItem.text = item.itemName
        tvReadValue.text = item.readValue
        tvOriginalValue.text = item.defaultValue
        // The result follows isNormal rather than comparing the two values again, so a flag passed
        // in by the caller wins over the values shown beside it.
        if(item.isNormal){
            tvInspectionResult.text = "正常"
            tvInspectionResult.setTextColor(tvInspectionResult.resources.getColor(R.color.gray))
        }else{
            tvInspectionResult.text = "异常"
            tvInspectionResult.setTextColor(tvInspectionResult.resources.getColor(R.color.fail_color))
        }
    }

    /**
     * One view type per position keeps holders from being shared between rows.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}

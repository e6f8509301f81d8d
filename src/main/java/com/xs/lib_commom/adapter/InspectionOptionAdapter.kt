/*
 * Renders HardwareItemData as an inspection row with a name, a result cell and a dotted divider.
 * isSerialNumber chooses what the result cell shows. Ordinary items show the read value itself,
 * tinted gray or in the fail colour. Serial-number items show a fixed normal or abnormal label
 * instead. The divider switches to its abnormal drawable only for failing serial-number items.
 */
package com.xs.lib_commom.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.itemdata.HardwareItemData

class InspectionOptionAdapter :
    BaseQuickAdapter<HardwareItemData,BaseViewHolder>(R.layout.item_inspection_option){
    override fun convert(holder: BaseViewHolder, item: HardwareItemData) {
        val tvInspectionName = holder.getView<TextView>(R.id.tv_inspection_name)
        tvInspectionName.text = item.itemName
        val v = holder.getView<View>(R.id.divider5)
        val tvInspectionResult = holder.getView<TextView>(R.id.tv_inspection_result)
        // Non-serial items always get the normal divider, even when isNormal is false, so only the
        // two text colours mark a failure.
        if(!item.isSerialNumber){
            v.setBackgroundResource(R.drawable.shape_dotted_line_normal)
            tvInspectionResult.setTextColor(tvInspectionResult.resources.getColor(if(item.isNormal) R.color.gray else R.color.fail_color))
            tvInspectionName.setTextColor(tvInspectionResult.resources.getColor(if(item.isNormal) R.color.gray else R.color.fail_color))
            tvInspectionResult.text = item.readValue
        }else{
            // Each branch sets the divider, both colours and the result text, so nothing from an
            // earlier bind of this holder shows through.
            if(item.isNormal){
                v.setBackgroundResource(R.drawable.shape_dotted_line_normal)
                tvInspectionResult.text = "正常"
                tvInspectionResult.setTextColor(tvInspectionResult.resources.getColor(R.color.gray))
                tvInspectionName.setTextColor(tvInspectionResult.resources.getColor(R.color.gray))
            }else{
                v.setBackgroundResource(R.drawable.shape_dotted_line_abnormal)
                tvInspectionResult.text = "异常"
                tvInspectionResult.setTextColor(tvInspectionResult.resources.getColor(R.color.fail_color))
                tvInspectionName.setTextColor(tvInspectionResult.resources.getColor(R.color.fail_color))
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}

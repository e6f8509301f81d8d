/*
 * Shows option groups, each row holding its own two-column grid of options. Taps change the
 * options' isNormal flags in place. After each bind and each tap, the setAction callback learns
 * whether every group has an option set.
 */
package com.xs.module_inspection.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.itemdata.AppearanceSelectGroupItemData

class AppearanceSelectGroupAdapter :
    BaseQuickAdapter<AppearanceSelectGroupItemData, BaseViewHolder>(R.layout.item_option_group) {

    /**
     * Receives the result of isSelect; while null, nothing is reported.
     */
    private var action: ((Boolean) -> Unit)? = null

    fun setAction(action: (Boolean) -> Unit) {
        this.action = action
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is not reused
     * across rows.
     */
    override fun getDefItemViewType(position: Int): Int = position

    override fun convert(holder: BaseViewHolder, item: AppearanceSelectGroupItemData) {
        val tvGroupName = holder.getView<TextView>(R.id.tv_group_name)
        tvGroupName.text = item.itemName
    }

    /**
     * Each bind builds a fresh option adapter, but the option objects come from item.optionList,
     * so taps change the group data directly.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = data[position]
        val adapter = AppearanceSelectOptionAdapter()
        val rvOption = holder.getView<RecyclerView>(R.id.rv_option)
        val gridLayoutManager = GridLayoutManager(rvOption.context, 2)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        rvOption.layoutManager = gridLayoutManager
        rvOption.adapter = adapter
        adapter.setList(item.optionList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val optionItemData =
                adapter.data[position] as AppearanceSelectGroupItemData.OptionItemData
            // Multi-select toggles the tapped option. Single-select clears all options and sets
            // the tapped one, so tapping an already set option changes nothing and cannot clear
            // it.
            if (item.allowMult) {
                // 多选模式
                optionItemData.isNormal = !optionItemData.isNormal
            } else {
                // 单选模式
                if (!optionItemData.isNormal) {
                    adapter.data.forEach {
                        (it as AppearanceSelectGroupItemData.OptionItemData).isNormal = false
                    }
                    optionItemData.isNormal = true
                }
            }
            adapter.notifyDataSetChanged()
            action?.invoke(isSelect())
        }
        // Also reports on bind, before any tap happens.
        action?.invoke(isSelect())
    }

    /**
     * True only if every group has at least one option with isNormal set, and empty data gives
     * true. For example, groups [A set, B none] stop at B and return false.
     */
    private fun isSelect(): Boolean {
        var isSelect = true
        for (item in data) {
            if (item.optionList.none { it.isNormal }) {
                isSelect = false
                break
            }
        }
        return isSelect
    }
}

/*
 * Lists SKU attributes, each row binding a horizontal list of options. Tapping an option makes it
 * the only one in that row with isNormal set, which changes the item's shared option objects.
 */
package com.xs.module_inspection.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_commom.adapter.itemdata.SkuItemData
import com.xs.module_inspection.R

class SkuAdapter : BaseQuickAdapter<SkuItemData, BaseViewHolder>(R.layout.item_sku) {

    override fun getDefItemViewType(position: Int): Int = position

    /**
     * Each bind makes a new option adapter fed with item.data and scrolls the row back to its
     * start.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = data[position]
        val skuOptionAdapter = SkuOptionAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_sku)
        val layoutManager = LinearLayoutManager(this.recyclerView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = skuOptionAdapter
        skuOptionAdapter.setNewInstance(item.data)
        recyclerView.scrollToPosition(0)
        skuOptionAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as SkuItemData.OptionItemData
            // Tapping the option that is already set does nothing, so once any option is tapped,
            // the row keeps exactly one set option.
            if (!data.isNormal) {
                adapter.data.onEach { (it as SkuItemData.OptionItemData).isNormal = false }
                data.isNormal = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SkuItemData) {
        val tvSku = holder.getView<TextView>(R.id.tv_sku)
        tvSku.text = item.itemName
    }


}

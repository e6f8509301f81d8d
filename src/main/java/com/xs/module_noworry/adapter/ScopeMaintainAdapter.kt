/*
 * Edits a list of price bands, each row showing its start and end price and holding editable
 * scale, min and max fields that write straight back into that row's ScopeMaintainItemData. On
 * each bind, onBindViewHolder first removes the TextWatchers that the previous bind kept in each
 * EditText's tag. Then super runs convert, which fills the texts. Only after that does it set
 * visibility and attach fresh watchers, storing each one in the tag again for the next bind to
 * remove. An endPrice of -1 marks an open-ended band.
 */
package com.xs.module_noworry.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.itemdata.ScopeMaintainItemData

class ScopeMaintainAdapter : BaseQuickAdapter<ScopeMaintainItemData, BaseViewHolder>(R.layout.item_scope_maintain) {

    /**
     * Returning the position makes every row its own view type, so a holder is only rebound to the
     * position it was created for.
     */
    override fun getDefItemViewType(position: Int): Int = position

    override fun convert(holder: BaseViewHolder, item: ScopeMaintainItemData) {
        val tvStartPrice  = holder.getView<TextView>(R.id.tv_start_price)
        val tvStartPrice2 = holder.getView<TextView>(R.id.tv_start_price2)
        val tvEndPrice    = holder.getView<TextView>(R.id.tv_end_price)
        val etScale       = holder.getView<EditText>(R.id.et_scale)
        val etMinPrice    = holder.getView<EditText>(R.id.et_min_price)
        val etMaxPrice    = holder.getView<EditText>(R.id.et_max_price)

        // For an open band with startPrice 500 this shows "500以上"; the "-1" written to tvEndPrice
        // is hidden later in onBindViewHolder.
        tvStartPrice.text = if (item.endPrice == -1) "${item.startPrice}以上" else item.startPrice.toString()
        tvEndPrice.text = item.endPrice.toString()

        // A zero value is treated as unset, so it never appears as typed text and the field keeps
        // whatever text it already had.
        if (item.scale != 0) {
            etScale.setText("${item.scale}%")
        }

        if (item.minPrice != 0) {
            etMinPrice.setText(item.minPrice.toString())
        }
        if (item.maxPrice != 0) {
            etMaxPrice.setText(item.maxPrice.toString())
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The watchers of the band the row showed before go, so that convert's texts and the
        // user's input write only the band bound now.
        for (id in listOf(R.id.et_scale, R.id.et_min_price, R.id.et_max_price))
            holder.getViewOrNull<EditText>(id)?.run { removeTextChangedListener(tag as TextWatcher?) }
        // super calls convert while no watchers are attached, so convert's setText calls do not
        // write back into the item.
        super.onBindViewHolder(holder, position)
        // The footer row skips all band setup.
        if (position == footerViewPosition) return
        val tvStartPrice  = holder.getView<TextView>(R.id.tv_start_price)
        val tvStartPrice2 = holder.getView<TextView>(R.id.tv_start_price2)
        val tvEndPrice    = holder.getView<TextView>(R.id.tv_end_price)
        val etScale       = holder.getView<EditText>(R.id.et_scale)
        val etMinPrice    = holder.getView<EditText>(R.id.et_min_price)
        val etMaxPrice    = holder.getView<EditText>(R.id.et_max_price)
        val divider7      = holder.getView<View>(R.id.divider7)
        val imgDelete     = holder.getView<View>(R.id.img_delete)
        val item = data[position]

        if (item.endPrice == -1) {
            tvStartPrice2.visibility = View.GONE
            tvEndPrice.visibility = View.GONE
            divider7.visibility = View.GONE
        }else {
            tvStartPrice2.visibility = View.VISIBLE
            tvEndPrice.visibility = View.VISIBLE
            divider7.visibility = View.VISIBLE
        }

        // If the text lacks "%", setText appends it and re-enters this watcher, so typing "15"
        // stores 15 twice. Clearing the field sets "%", stores 0 and puts the cursor at 0. The
        // part before "%" goes through toInt, so it must be digits.
        etScale.tag = etScale.addTextChangedListener (
            afterTextChanged = { s ->
                val str = s.toString()
                if (!str.contains("%")) {
                    etScale.setText("${etScale.text.toString()}%")
                }

                val value = str.replace("%", "")
                item.scale = if (value.isEmpty()) 0 else value.toInt()

                // keep the cursor in front of the trailing "%"
                etScale.setSelection(etScale.text.toString().length - 1)

            }
        )

        // Empty text stores 0, which convert then leaves unshown; the max field below follows the
        // same rule.
        etMinPrice.tag = etMinPrice.addTextChangedListener {
            val str = it.toString()
            item.minPrice = if (str.isEmpty()) 0 else str.toInt()
        }

        etMaxPrice.tag = etMaxPrice.addTextChangedListener {
            val str = it.toString()
            item.maxPrice = if (str.isEmpty()) 0 else str.toInt()
        }

        // Only middle rows show the delete icon; with four rows, that is positions 1 and 2.
        imgDelete.visibility = if (position == 0 || position == data.size - 1) View.GONE else View.VISIBLE

    }

}

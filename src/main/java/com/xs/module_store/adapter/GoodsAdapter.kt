/*
 * Binds each GoodsItemData to a row of the goods-management list. It sets the title, price, status
 * label and cover image, then picks which action panel is visible from the numeric status. allGone
 * resets the panels first on every bind, so a recycled row never keeps another item's buttons.
 */
package com.xs.module_store.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_base.utils.density
import com.xs.module_store.R
import com.xs.module_store.data.GoodsItemData

class GoodsAdapter : BaseQuickAdapter<GoodsItemData, BaseViewHolder>(
    R.layout.item_goods_management,
    null
) {
    override fun convert(holder: BaseViewHolder, item: GoodsItemData) {
        // The badge image shows only when inspectId is non-empty.
        holder.setGone(R.id.imageView2, item.inspectId.isEmpty())
        holder.setText(R.id.textView4, item.title)
        // Price is an Int shown with a yen sign, so 25 becomes "¥25".
        holder.setText(R.id.tv_goods_price, "¥" + item.price)
        holder.setText(
            R.id.tv_goods_state,
            when (item.status) {
                1 -> "已上架"
                2 -> "未上架"
                3 -> "旧物圈上架"
                6 -> "已售"
                -1 -> "已上架 旧物圈上架"
                else -> ""
            }
        )
        holder.getView<ImageView>(R.id.img_goods_img).apply {
            Glide.with(this@GoodsAdapter.context)
                .load(item.coverImgUrl)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners((7 * density()).toInt())
                        )
                )
                .into(this)
        }
        // Each status branch resets with allGone, then shows its own panel; unknown statuses leave
        // every panel hidden.
        when (item.status) {
            1 -> {
                allGone(holder)
                holder.setGone(R.id.cl_all_publish_goods, false)
                holder.setGone(R.id.btn_all_publish_goods_sold, false)
            }
            2 -> {
                allGone(holder)
                holder.setGone(R.id.cl_sold_goods, false)
            }
            3 -> {
                allGone(holder)
                holder.setGone(R.id.cl_all_publish_goods, false)
                holder.setGone(R.id.btn_all_publish_goods_jw_sold, false)
                // allGone never touches btn_all_publish_goods_sold, so each branch that shows the
                // publish panel sets that button itself to override a recycled row's state.
                holder.setGone(R.id.btn_all_publish_goods_sold, true)
            }
            -1 -> {
                allGone(holder)
                holder.setGone(R.id.cl_all_publish_goods, false)
                holder.setGone(R.id.btn_all_publish_goods_jw_sold, false)
                holder.setGone(R.id.btn_all_publish_goods_sold, false)
            }
            6 -> {
                allGone(holder)
                holder.setGone(R.id.cl_sell_goods, false)
            }
            else -> allGone(holder)
        }


    }

    /**
     * Hides the publish panel, the second listing button and both sold panels.
     */
    private fun allGone(holder: BaseViewHolder) {
        holder.setGone(R.id.cl_all_publish_goods, true)
        holder.setGone(R.id.btn_all_publish_goods_jw_sold, true)
        holder.setGone(R.id.cl_sell_goods, true)
        holder.setGone(R.id.cl_sold_goods, true)
    }
}

/*
 * Fills one merchant row per RecyclerMerchantItemData: the name, the count of stores served, a
 * line of goods and sold counts with an optional store-age suffix, and the head image, loaded with
 * Glide, center-cropped and given rounded corners. The address line then switches its text, text
 * color and icon together, depending on whether the item has an address.
 */
package com.xs.module_noworry.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_base.utils.density
import com.xs.lib_base.utils.getResColor
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.itemdata.RecyclerMerchantItemData

class RecyclerMerchantAdapter : BaseQuickAdapter<RecyclerMerchantItemData, BaseViewHolder>(R.layout.item_recycler_merchant) {
    override fun convert(holder: BaseViewHolder, item: RecyclerMerchantItemData) {
        holder.getView<TextView>(R.id.tv_store_name).text = item.userName
        holder.getView<TextView>(R.id.tv_store_serve_num).text = "当前服务门店${item.serveUserNum}家"
        val tvAddress = holder.getView<TextView>(R.id.tv_address)
        // A jobYear of 0 drops the age suffix and any other value appends it; with goodsNum 3,
        // sellNum 5 and jobYear 2 the text is "发布3 已售5 2年老店".
        holder.getView<TextView>(R.id.tv_store_info).text = "发布${item.goodsNum} 已售${item.sellNum} ${if (item.jobYear==0) "" else "${item.jobYear}年老店"}"
        val img_address = holder.getView<ImageView>(R.id.img_address)

        val imgStore = holder.getView<ImageView>(R.id.img_store)

        // The corner radius is 4 times imgStore.density(), truncated to Int; a density of 2.75
        // gives 11.
        Glide.with(this.context).load(item.userHeadImgUrl)
            .apply(
                RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners((4 * imgStore.density()).toInt())
                    )
            )
            .into(imgStore)

        // Both branches set the text, the color and the icon, because a recycled row would
        // otherwise keep the previous item's address styling.
        if (item.address.isEmpty()) {
            tvAddress.text = "暂无地址"
            tvAddress.setTextColor(tvAddress.context.getResColor(R.color.text_grey_1))

            img_address.setImageResource(R.drawable.img_unselect_address)

        } else {
            tvAddress.text = item.address
            tvAddress.setTextColor(tvAddress.context.getResColor(R.color.common_text))
            img_address.setImageResource(R.drawable.img_select_address)

        }
    }

}

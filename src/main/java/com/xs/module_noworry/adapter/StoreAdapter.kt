/*
 * Fills one store row with the name, the address or a placeholder text when the address is empty,
 * and the icon image, loaded with Glide, center-cropped and rounded.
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
import com.xs.module_noworry.R
import com.xs.module_noworry.adapter.itemdata.StoreItemData

class StoreAdapter : BaseQuickAdapter<StoreItemData, BaseViewHolder>(R.layout.item_store) {
    override fun convert(holder: BaseViewHolder, item: StoreItemData) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // ifEmpty replaces only an empty string, so an address made of spaces is shown as it is.
        holder.getView<TextView>(R.id.tv_address).text = item.address.ifEmpty { "暂无地址" }
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)


        // The radius is 32 times imgIcon.density(), truncated to Int; a density of 2 gives 64.
        Glide.with(this.context).load(item.imgUrl)
            .apply(
                RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners((32 * imgIcon.density()).toInt())
                    )
            ).into(imgIcon)
    }
}

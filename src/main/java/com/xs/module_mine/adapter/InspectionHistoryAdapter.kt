/*
 * Binds inspection records to item_inspection_history rows: the text fields are set directly, and
 * Glide loads the thumbnail from the record's URL with resize parameters appended, sized once on
 * first bind.
 */
package com.xs.module_mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_base.utils.density
import com.xs.module_mine.R
import com.xs.module_mine.adapter.itemdata.InspectionHistoryItemData

class InspectionHistoryAdapter: BaseQuickAdapter<InspectionHistoryItemData, BaseViewHolder>
    (R.layout.item_inspection_history) {
    /**
     * Thumbnail size in pixels; 0 means not computed yet.
     */
    var height = 0
    var width =0
    override fun convert(holder: BaseViewHolder, item: InspectionHistoryItemData) {
        val imageView4 = holder.getView<ImageView>(R.id.imageView4)
        holder.getView<TextView>(R.id.tv_device_name).text = item.deviceName
        holder.getView<TextView>(R.id.tv_imei).text = "IMEI:${item.imei}"
        // Turns the T separator of an ISO-style timestamp into a space.
        holder.getView<TextView>(R.id.tv_time).text = item.time.replace("T"," ")
        if ((width == 0)||(height == 0)){
            // 45 dp in pixels, e.g. density 3 gives 135; computed once because every row shares
            // this size.
            height = (imageView4.density() * 45).toInt()
            width = (imageView4.density() * 45).toInt()
        }
        Glide.with(context)
            .load(item.imgRes +"?x-oss-process=image/resize,h_"+height+",w_"+width  )
            .placeholder(imageView4.drawable)
            .skipMemoryCache(false) //会将图片加入内存中
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate()
            .into(imageView4)
    }
}

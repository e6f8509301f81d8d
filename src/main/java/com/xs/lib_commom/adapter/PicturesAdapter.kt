/*
 * Loads each PhotoItemData image into a 45 dp thumbnail with 4 dp rounded corners. It asks for a
 * resized copy by appending resize parameters to the photo URL.
 */
package com.xs.lib_commom.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_base.utils.density
import com.xs.lib_commom.R
import com.xs.lib_commom.adapter.itemdata.PhotoItemData

/**
 *
 * @desc   : 结果图片适配器
 */
class PicturesAdapter :
    BaseQuickAdapter<PhotoItemData,BaseViewHolder>(R.layout.item_result_picture){
    var width = 0
    var height = 0
    override fun convert(holder: BaseViewHolder, item: PhotoItemData) {
        val imgPhoto = holder.getView<AppCompatImageView>(R.id.img_photo)
        // The size is measured once, from the first bound view, and then reused for the adapter's
        // life; at density 3, both width and height become 135 px.
        if(width == 0 || height == 0){
            width = (density(imgPhoto) * 45).toInt()
            height = (density(imgPhoto) * 45).toInt()
        }
        // The memory cache stays on, but nothing is written to disk. The view's current drawable
        // is the placeholder, and centerCrop runs before the rounded-corner transform.
        Glide
            .with(context)
            .load("${item.photoUrl}?x-oss-process=image/resize,h_${height},w_${width}")
            .placeholder(imgPhoto.drawable)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .transform(
                        RoundedCorners(
                            (density(imgPhoto) * 4).toInt()
                        )
                    )
            )
            .dontAnimate()
            .into(imgPhoto)
    }

}

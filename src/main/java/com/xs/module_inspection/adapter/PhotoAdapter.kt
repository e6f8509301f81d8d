/*
 * Draws photo slots whose look depends on upload state. Before upload it shows a placeholder icon,
 * while uploading it shows the local file under a progress overlay, and once uploaded it shows a
 * resized remote image. The select flag picks the icon, title color and frame. height and width
 * are filled on first bind and then reused in every remote image request.
 */
package com.xs.module_inspection.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xs.lib_base.utils.density
import com.xs.lib_commom.adapter.itemdata.PhotoItemData
import com.xs.module_inspection.R

class PhotoAdapter : BaseQuickAdapter<PhotoItemData, BaseViewHolder>(R.layout.item_photo) {

    /**
     * Target size in pixels for the remote resize query. Zero means not yet measured.
     */
    var height = 0
    var width = 0

    override fun convert(holder: BaseViewHolder, item: PhotoItemData) {
        val imgDefault = holder.getView<ImageView>(R.id.img_default)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgPhoto = holder.getView<ImageView>(R.id.img_photo)
        val view = holder.getView<View>(R.id.view)
        val progressBar = holder.getView<View>(R.id.progressBar)

        // If either value is zero, both are reset to 45 dp in pixels. At density 2.0 that is 90,
        // which puts h_90,w_90 in the URL.
        if (width == 0 || height == 0) {
            height = (imgPhoto.density() * 45).toInt()
            width = (imgPhoto.density() * 45).toInt()
        }

        // States other than the three below fall to the empty branch and leave the views as an
        // earlier bind set them.
        when (item.state.ordinal) {
            // 待上传
            PhotoItemData.State.NOT_UPLOAD.ordinal -> {
                view.visibility = View.GONE
                progressBar.visibility = View.GONE
                imgDefault.visibility = View.VISIBLE
                imgPhoto.visibility = View.GONE
                imgDefault.setImageDrawable(
                    context.resources.getDrawable(
                        if (item.select) item.selectRes else {
                            item.unselectRes
                        }
                    )
                )
            }

            // 正在上传
            PhotoItemData.State.UPLOADING.ordinal -> {
                view.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                // Using the current drawable as the placeholder keeps the previous image visible
                // until the new one loads. The disk cache is skipped.
                Glide.with(context)
                    .load(item.localPhotoPath)
                    .placeholder(imgPhoto.drawable)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(imgPhoto)
                imgDefault.visibility = View.GONE
                imgPhoto.visibility = View.VISIBLE
            }

            // 已上传
            PhotoItemData.State.UPLOADED.ordinal -> {
                view.visibility = View.GONE
                progressBar.visibility = View.GONE
                // Appends resize parameters to the stored URL so the server returns a scaled
                // image.
                Glide.with(context)
                    .load("${item.photoUrl}?x-oss-process=image/resize,h_${height},w_${width}")
                    .placeholder(imgPhoto.drawable)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(imgPhoto)
                imgDefault.visibility = View.GONE
                imgPhoto.visibility = View.VISIBLE
            }

            else -> {}
        }

        tvName.text = context.getText(item.titleRes)
        tvName.setTextColor(context.resources.getColor(if (item.select) R.color.success_color else R.color.gray))
        holder.getView<ConstraintLayout>(R.id.cl)
            .setBackgroundResource(if (item.select) R.drawable.item_photo_select else R.drawable.item_photo_unselect)
    }


}

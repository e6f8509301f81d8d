/*
 * A custom ConstraintLayout that displays an inspection report. Its init block inflates the layout
 * and attaches five RecyclerViews to their adapters. setInspectionDetailBean then fills each
 * adapter from the bean, counts normal and abnormal items for the hardware, function and
 * appearance sections, and writes those counts, the device name and a masked IMEI into the bound
 * views. The adapters are lazy, so they are created when init first reads them.
 */
package com.xs.lib_commom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.xs.lib_commom.adapter.BaseInfoAdapter
import com.xs.lib_commom.adapter.InspectionOptionAdapter
import com.xs.lib_commom.adapter.PicturesAdapter
import com.xs.lib_commom.bean.ResponseInspectionDetailBean
import com.xs.lib_commom.databinding.ViewReportContentBinding

class InspectionReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the bean most recently passed to setInspectionDetailBean.
     */
    private var inspectionDetailData: ResponseInspectionDetailBean? = null

    /**
     * Each call replaces the contents of every adapter, except the pictures adapter when the
     * picture list is empty, and rewrites all the counters.
     */
    fun setInspectionDetailBean(inspectionDetailData: ResponseInspectionDetailBean) {
        this.inspectionDetailData = inspectionDetailData
        initData(inspectionDetailData)
    }

    /**
     * Loaded once, on first access, which happens during init when the typefaces are applied.
     */
    val tf by lazy {
        //android assets下的路径,相对路径即可，不要带assets,否则找不到
        Typeface.createFromAsset(context.assets, "fonts/ysbth.ttf");
    }

    private val baseInfoAdapter by lazy { BaseInfoAdapter() }
    /**
     * The function, picture option and hardware lists share the InspectionOptionAdapter type but
     * use separate instances, so each RecyclerView keeps its own data.
     */
    private val functionAdapter by lazy { InspectionOptionAdapter() }
    private val picturesAdapter by lazy { PicturesAdapter() }
    private val pictureOptionAdapter by lazy { InspectionOptionAdapter() }
    private val inspectionOptionAdapter by lazy { InspectionOptionAdapter() }

    /**
     * Assigned in init, which runs after the lazy declarations above it.
     */
    var bind: ViewReportContentBinding

    private fun initData(inspectionDetailData: ResponseInspectionDetailBean) {
        // When the picture list is empty, the appearance block is hidden and the pictures adapter
        // keeps its earlier contents.
        if (inspectionDetailData.createDefaultPictureListData().isEmpty()) {
            bind.clAppearances.visibility = View.GONE
        } else {
            bind.clAppearances.visibility = View.VISIBLE
            picturesAdapter.setNewInstance(inspectionDetailData.createDefaultPictureListData())
        }
        pictureOptionAdapter.setNewInstance(inspectionDetailData.createDefaultPictureOptionListData())
        functionAdapter.setNewInstance(inspectionDetailData.createDefaultFunctionListData())
        baseInfoAdapter.setNewInstance(inspectionDetailData.createDefaultBaseListData())
        inspectionOptionAdapter.setNewInstance(inspectionDetailData.createDefaultHardwareListData())

        // Counts read from adapter data after setNewInstance, so they reflect the new lists. Each
        // item counts as either normal or abnormal, so each pair adds up to the size of its list.
        val functionOptionNormalCount = functionAdapter.data.count { it.isNormal }
        val functionOptionAbnormalCount = functionAdapter.data.count { !it.isNormal }

        //外观检测
        val pictureOptionNormalCount = pictureOptionAdapter.data.count { it.isNormal }
        val pictureOptionAbnormalCount = pictureOptionAdapter.data.count { !it.isNormal }

        //硬件检测
        val inspectionOptionNormalCount = inspectionOptionAdapter.data.count { it.isNormal }
        val inspectionOptionAbnormalCount = inspectionOptionAdapter.data.count { !it.isNormal }

        bind.tvHardwareAbnormalNum.visibility = View.VISIBLE
        bind.imageView2.visibility = View.VISIBLE
        bind.tvHardwareAbnormalNum.text = "${inspectionOptionAbnormalCount} 项"

        bind.tvFunctionAbnormalNum.visibility = View.VISIBLE
        bind.imageView5.visibility = View.VISIBLE
        bind.tvFunctionAbnormalNum.text = "${functionOptionAbnormalCount} 项"
        bind.tvFunctionNormalNum.text = "${functionOptionNormalCount} 项"
        bind.tvPictureAbnormalNum.text = "${pictureOptionAbnormalCount} 项"
        bind.tvPictureNormalNum.text = "${pictureOptionNormalCount} 项"
        bind.tvNormalNum.text = "${inspectionOptionNormalCount} 项"
        // The totals add the three sections: for example, 3 function + 5 hardware + 2 appearance
        // normal items shows "10".
        bind.tvNormalOption.text =
            (functionOptionNormalCount + inspectionOptionNormalCount + pictureOptionNormalCount).toString()
        bind.tvAbnormalOption.text =
            (functionOptionAbnormalCount + inspectionOptionAbnormalCount + pictureOptionAbnormalCount).toString()


        // joinToString separates with ", ", and replacing the commas gives, for name "X" and skus
        // ["A","B"], the text "XA  B". Any comma inside a sku is also turned into a space.
        bind.tvDeviceName.text =  inspectionDetailData.data.model.name +  inspectionDetailData.data.model.skus.joinToString().replace(",", " ")
        if (inspectionDetailData.data.model.imei.isNotEmpty()) {
            bind.tvImei.visibility = View.VISIBLE
            bind.tvImei.text = "IMEI:" + disposeImei(inspectionDetailData.data.model.imei)
        }else{
            bind.tvImei.visibility = View.GONE
        }
    }

    /**
     * 获取IMEI号 马赛克
     * */
    fun disposeImei(imei: String): String {
        // Keeps the first and last four characters and fills the middle with stars. A 15-character
        // IMEI becomes 4 + 7 stars + 4. Between 4 and 8 characters, no stars are added and the two
        // ends can overlap. Under 4 characters, substring throws.
        val stringBuilder = StringBuilder()
        stringBuilder.append(imei.substring(0, 4))
        val mosaic = imei.length - 8
        val lastFour = imei.substring(imei.length - 4, imei.length)
        for (i in 0 until mosaic) {
            stringBuilder.append("*")
        }
        stringBuilder.append(lastFour)
        return stringBuilder.toString()
    }

    init {
        // Passing this as the root attaches the inflated layout to this view, and bind looks up
        // the children by ID.
        bind = ViewReportContentBinding.bind(View.inflate(context, R.layout.view_report_content, this))

        bind.rvBaseInfo.apply {
            // Base info is shown as a vertical grid with three columns.
            layoutManager = GridLayoutManager(context, 3).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            adapter = baseInfoAdapter
        }

        bind.rvFunction.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = functionAdapter
        }

        // Pictures scroll horizontally in a single row.
        bind.rvPictures.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = picturesAdapter
        }

        bind.rvHardware.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = inspectionOptionAdapter
        }

        bind.rvPictureOption.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = pictureOptionAdapter
        }

        //设置字体
        bind.textView.setTypeface(tf)
        // Reading tf here loads the font asset while the view is being constructed.
        bind.tvNormalOption.setTypeface(tf)
        bind.tvAbnormalOption.setTypeface(tf)
    }
}

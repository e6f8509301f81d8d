/*
 * Shows a store's detail screen and lets the user bind to it. initView sets up the system bars,
 * injects scanStoreId from the intent and wires the back and save buttons. initData passes the id
 * to StoreDetailViewModel and requests the detail. createObserver binds three LiveData streams:
 * the detail fills the icon, name, counts, work years and a preview image; a true bind result
 * closes the screen; network events drive a loading dialog and toasts.
 */
package com.xs.module_mine

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.density
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.dialog.BigImageDialog
import com.xs.module_mine.databinding.ActivityStoreDetailBinding
import com.xs.module_mine.viewmodel.StoreDetailViewModel

class StoreDetailActivity : BaseActivity() {


    // Filled in from the "scanStoreId" intent extra by the ARouter syringe
    @JvmField
    var scanStoreId: String? = null
    private val mBinding by viewBinding(ActivityStoreDetailBinding::bind)
    private val mViewModel: StoreDetailViewModel by viewModels()
    /**
     * Both dialogs are created on first use and then reused for every later show.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val bigImageDialog by lazy { BigImageDialog(this) }

    override fun setLayoutId(): Int = R.layout.activity_store_detail

    override fun initData() {
        // A missing extra becomes an empty string, so the view model never gets null. scanStoreId
        // must already be injected here, or the empty string is sent.
        mViewModel.scanStoreId = scanStoreId ?: ""
        mViewModel.shopDetail()
    }

    override fun createObserver() {

        mViewModel.shopDetailData.observe(this) {
            Glide.with(this)
                .load(it.storeSimpleInfo.userHeadImgUrl)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners((32 * density(mBinding.imgStoreIcon)).toInt())
                    )
                )
                .into(mBinding.imgStoreIcon)
            mBinding.tvStoreName.text = it.storeSimpleInfo.userName
            mBinding.tvPublicNum.text = it.statisticDic.goodsNum
            mBinding.tvSellNum.text = it.statisticDic.sellNum
            // A zero work-year count shows placeholder text in gray instead of the number 0.
            if (it.jobYear == 0) {
                mBinding.tvJobYear.text = "暂无"
                mBinding.tvJobYear.setTextColor(resources.getColor(R.color.gray))
            } else {
                mBinding.tvJobYear.text = it.jobYear.toString()
                mBinding.tvJobYear.setTextColor(resources.getColor(R.color.common_text))
            }
            // The placeholder label and the preview image swap visibility, so only one of them is
            // shown.
            if (it.resourceList.isEmpty()) {
                mBinding.tvStoreImg.visibility = View.VISIBLE
                mBinding.imageView16.visibility = View.GONE
            } else {
                mBinding.tvStoreImg.visibility = View.GONE
                mBinding.imageView16.visibility = View.VISIBLE
            }
            // The listener reads the first resource, which exists only when the list is non-empty.
            // With an empty list the image is GONE and cannot be clicked. A processing query is
            // appended to the URL before the full-size dialog shows it.
            mBinding.imageView16.setOnClickListener { _ ->
                bigImageDialog.setImageUrl(
                    it.resourceList[0].url + "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_20,text_5pen54mp5ZyI,rotate_45,color_FFFFFF,shadow_45,t_30,g_east,x_10,y_10,fill_1"
                )
                bigImageDialog.show()
            }
        }

        mViewModel.bindMerchant.observe(this) {
            if (it) {
                // A false result leaves the screen open.
                finish()
            }
        }

        mViewModel.viewEvents.observe(this) { viewEvent ->
            when (viewEvent) {
                NetworkViewEvent.DismissLoadingDialog -> {
                    loadingDialog.cancel()
                }
                NetworkViewEvent.ShowLoadingDialog -> {
                    loadingDialog.show()
                }
                is NetworkViewEvent.ShowHintDialog -> {
                }
                is NetworkViewEvent.ShowToast -> {
                    showJWToast(viewEvent.message)
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(com.xs.lib_base.R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // This fills scanStoreId, which initData reads.
        ARouter.getInstance().inject(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        mBinding.btnSave.setOnClickListener {
            // The outcome comes back through the bindMerchant observer, which closes the screen on
            // success.
            mViewModel.bindMerchant()
        }
    }
}

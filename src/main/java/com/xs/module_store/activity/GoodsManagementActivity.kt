/*
 * Shows the shop's goods in four tabbed fragments whose titles carry item counts. ARouter
 * injection fills the four count strings from the intent, initData builds the tab titles from them
 * and attaches the pager, and createObserver later rewrites the same titles whenever the view
 * model publishes new counts. In both places a count of zero is left out, so the title shows only
 * its label.
 */
package com.xs.module_store.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.module_store.R
import com.xs.module_store.databinding.ActivityGoodsManagementBinding
import com.xs.module_store.fragment.goods.DisableGoodsFragment
import com.xs.module_store.fragment.goods.JwPublishGoodsFragment
import com.xs.module_store.fragment.goods.PublishGoodsFragment
import com.xs.module_store.fragment.goods.SoldDownGoodsFragment
import com.xs.module_store.viewmodel.GoodsManagementViewModel

class GoodsManagementActivity:BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_goods_management
    }

    /**
     * Counts arrive as decimal strings; normal, disable, jw and sell are set by ARouter injection.
     */
    @Autowired
    @JvmField
    var normal: String? = null

    @Autowired
    @JvmField
    var disable: String? = null

    @Autowired
    @JvmField
    var jw: String? = null

    @Autowired
    @JvmField
    var sell: String? = null

    private val mBinding: ActivityGoodsManagementBinding by viewBinding(ActivityGoodsManagementBinding::bind)

    private val mViewModel: GoodsManagementViewModel by viewModels()
    /**
     * The order of the fragments has to match the order of mTitles, because the tab at each index
     * shows the fragment at that same index.
     */
    private val mFragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            PublishGoodsFragment(),
            JwPublishGoodsFragment(),
            SoldDownGoodsFragment(),
            DisableGoodsFragment()
        )
    }

    /**
     * Assigned in initData; the observer reads its size, so initData must run before any counts
     * arrive.
     */
    lateinit var mTitles: Array<String>


    override fun initData() {
        // A null or "0" gives an empty suffix, so the title is just the label; "5" gives "已上架 5".
        // A string that is not a number makes toInt throw NumberFormatException.
        var normal = if ((normal?.toInt() ?: 0) == 0)
            ""
        else normal

        var disable = if ((disable?.toInt() ?: 0) == 0)
            ""
        else disable

        var jw = if ((jw?.toInt() ?: 0) == 0)
            ""
        else jw

        var sell = if ((sell?.toInt() ?: 0) == 0)
            ""
        else sell

        // The order is published, old-goods circle, sold, then not published, which differs from
        // the order of the fields.
        mTitles = arrayOf(
            "已上架 $normal",
            "旧物圈上架 $jw",
            "已售 $sell",
            "未上架 $disable",
        )

        mBinding.tlPrice.setViewPager(mBinding.vp, mTitles, this, mFragments)
    }

    override fun createObserver() {
        mViewModel.goodsNumData.observe(this) {
            var disable = if (it.disable == 0)
                ""
            else it.disable.toString()

            var jw = if (it.jw == 0)
                ""
            else it.jw.toString()

            var normal = if (it.normal == 0)
                ""
            else it.normal.toString()

            var sell = if (it.sell == 0)
                ""
            else it.sell.toString()

            // Each index is mapped to the same label as in initData, so only the count part of a
            // title changes.
            for (index in 0 until mTitles.size) {
                val titleView: TextView = mBinding.tlPrice.getTitleView(index)
                when (index) {
                    0 -> {
                        titleView.text = "已上架 $normal"
                    }

                    1 -> {
                        titleView.text = "旧物圈上架 $jw"
                    }

                    2 -> {
                        titleView.text = "已售 $sell"
                    }

                    3 -> {
                        titleView.text = "未上架 $disable"
                    }

                }
            }
        }
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // This fills the four count fields, so it has to run before initData reads them.
        ARouter.getInstance().inject(this)
        mBinding.includeTitle.apply {
            tvTitle.text = "管理宝贝"
            imgBack.setOnClickListener {
                finish()
            }
        }

    }


}

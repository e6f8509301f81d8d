/*
 * Builds the price maintenance screen. It sets the title bar and binds the tab strip to a
 * ViewPager holding a general configuration page and a price range page. The back button finishes
 * the whole host activity rather than popping a fragment, so this fragment is expected to be that
 * activity's top-level screen.
 */
package com.xs.module_noworry.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xs.lib_base.base.BaseFragment
import com.xs.module_noworry.R
import com.xs.module_noworry.databinding.FragmentPriceBinding
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class PriceFragment : BaseFragment() {

    private val mBinding: FragmentPriceBinding by viewBinding()
    private val mViewModel: NoWorryViewModel by activityViewModels()

    /**
     * The order must match mTitle: the fragment at index i is shown under the tab titled
     * mTitle[i].
     */
    private val mFragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            CommonMaintainFragment(),
            ScopeMaintainFragment(),
        )
    }
    private val mTitle: Array<String> by lazy {
        arrayOf("通用配置", "价格区间配置")
    }

    override fun setLayout(): Int {
        return R.layout.fragment_price
    }

    override fun initView(savedInstanceState: Bundle?) {


        with(mBinding) {

            includeTitle.apply {
                tvTitle.text = "价格维护"

                this.imgBack.setOnClickListener {
                    // Closes the entire activity, including any other fragments it holds.
                    requireActivity().finish()
                }

            }
            //绑定ViewPager
            tlPrice.setViewPager(
                vp,
                mTitle, requireActivity(), mFragments
            )
        }


    }

    override fun createObserver() {

    }




    override fun initData() {


    }

}

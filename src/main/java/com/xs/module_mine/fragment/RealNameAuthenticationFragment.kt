/*
 * Shows the user's real-name verification details: initData asks SetViewModel for them, and the
 * observer fills in the ID number and a masked name. Both the title back arrow and the system back
 * button return to setFragment.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.module_mine.R
import com.xs.module_mine.databinding.FragmentRealNameAuthenticationBinding
import com.xs.module_mine.viewmodel.SetViewModel

class RealNameAuthenticationFragment : BaseFragment() {
    private val mBinding by viewBindingFragment<FragmentRealNameAuthenticationBinding>()
    private  val  mViewModel by activityViewModels<SetViewModel>()
    /**
     * 设置页面布局文件ID
     */
    override fun setLayout(): Int {
        return R.layout.fragment_real_name_authentication
    }

    override fun initData() {
         mViewModel.realNameInfoIntercept()
    }
    /**
     * 控件初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeTitle.run {
            tvTitle.text="实名认证"
            imgBack.setOnClickListener {
                // With inclusive false, every destination above setFragment is popped and
                // setFragment itself stays shown.
                findNavController().popBackStack(R.id.setFragment,false)
            }
        }
        // Bound to viewLifecycleOwner so the callback is dropped with the view. It delegates to
        // the back arrow so both paths pop to setFragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
               mBinding.includeTitle.imgBack.performClick()
            }
        })

    }

    /**
     * 监听和订阅
     */
    override fun createObserver() {
        mViewModel.realNameInfoInterceptData.observe(viewLifecycleOwner, Observer {
            mBinding.run {
                // The ID number is shown as received; only the name is masked.
                tvId.text=it.cerNum
                tvName.text=noPassByName(it.name)
            }

        })
    }

    /**
     * 名字脱敏
     */
    private fun noPassByName(str: String):String{
       // Keeps the name's length by swapping leading or middle characters for stars, e.g. "abc" to
       // "*bc", "abcde" to "**cde", "abcdefgh" to "ab****gh". An empty name makes substring(1, 0)
       // throw.
       return when{
            str.length<=3->{
                "*"+str.substring(1,str.length)
            }
            str.length in 4..6->{
                "**"+str.substring(2,str.length)
            }
            str.length>6->{
                "${str.substring(0,2)}****${str.substring(6,str.length)}"
            }
            else->{
                ""
            }
        }
    }
}

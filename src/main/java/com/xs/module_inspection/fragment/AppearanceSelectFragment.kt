/*
 * Shows a vertical list of appearance-inspection groups to pick from, then hands the chosen groups
 * to the photograph step. The list lives in the activity-scoped InspectionViewModel. It is built
 * from sectionsData on the first visit and reused after that. Before navigating, the adapter's
 * current data is written back to the view model.
 */
package com.xs.module_inspection.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.module_inspection.R
import com.xs.module_inspection.adapter.AppearanceSelectGroupAdapter
import com.xs.module_inspection.adapter.itemdata.AppearanceSelectGroupItemData
import com.xs.module_inspection.databinding.FragmentAppearanceSelectBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

class AppearanceSelectFragment : BaseFragment() {
    private val mBinding by viewBinding<FragmentAppearanceSelectBinding>()
    private val mViewModel by activityViewModels<InspectionViewModel>()
    private val groupAdapter by lazy { AppearanceSelectGroupAdapter() }

    override fun setLayout(): Int {
        return R.layout.fragment_appearance_select
    }

    override fun initData() {
        // A non-empty list keeps the choices from an earlier visit, and an empty one triggers a
        // fresh default build.
        if (mViewModel.selectGroupDataList.isNotEmpty()) {
            groupAdapter.setNewInstance(mViewModel.selectGroupDataList)
        } else {
            // The !! makes a null sectionsData throw NullPointerException here rather than leave
            // the list empty.
            mViewModel.selectGroupDataList = mViewModel.sectionsData?.createDefaultAppearanceSelect()!!
            groupAdapter.setNewInstance(mViewModel.selectGroupDataList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvDeviceDetail.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adapter = groupAdapter
        }
        // The adapter reports whether anything is selected: true enables the next button with the
        // selected background, and false disables it with the unselected one.
        groupAdapter.setAction { isSelected ->
            mBinding.btnAppearanceSelectNext.apply {
                isEnabled = isSelected
                setBackgroundResource(
                    if (isSelected) {
                        R.drawable.btn_select_blue_r8
                    } else {
                        R.drawable.btn_unselect_blue_r8
                    }
                )
            }
        }
        mBinding.btnAppearanceSelectNext.setOnClickListener {
            //已经提交不可更改
            if (mViewModel.detectState) {
                showJWToast(requireContext(), "已经提交无法更改")
            }
            // Storing the adapter's list in the shared view model lets the photograph step, and a
            // later return here, see the same selections; the cast needs the adapter data to be an
            // ArrayList.
            mViewModel.selectGroupDataList = groupAdapter.data as ArrayList<AppearanceSelectGroupItemData>
            navigate(it, R.id.action_appearanceSelectFragment_to_appearancePhotographFragment)
        }
        mBinding.includeTitle.apply {
            tvTitle.text = "外观检测"
            imgBack.setOnClickListener { findNavController().popBackStack() }
        }
        //物理返回键等同于点击标题栏返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.includeTitle.imgBack.performClick()
            }
        })
    }

    override fun createObserver() {

    }
}

/*
 * Lists hardware details of the inspected device in a vertical RecyclerView, with rows generated
 * from baseInfoBean in the activity-scoped InspectionViewModel. When baseInfoBean is null the
 * adapter gets no data and the list stays empty. The title icon and the system back key both pop
 * the navigation back stack.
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
import com.xs.lib_commom.adapter.HardwareDetailAdapter
import com.xs.module_inspection.R
import com.xs.module_inspection.databinding.FragmentDeviceDetailBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

class DeviceDetailFragment : BaseFragment() {
    private val mBinding by viewBinding<FragmentDeviceDetailBinding>()
    private val mViewModel by activityViewModels<InspectionViewModel>()
    private val hardwareDetailAdapter by lazy { HardwareDetailAdapter() }

    override fun setLayout(): Int {
        return R.layout.fragment_device_detail
    }

    override fun initData() {
        // createDefaultHardwareListData runs with baseInfoBean as its receiver, so the rows
        // reflect that bean's contents at the moment initData runs.
        mViewModel.baseInfoBean?.apply {
            hardwareDetailAdapter.setNewInstance(createDefaultHardwareListData())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvHardwareDetail.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adapter = hardwareDetailAdapter
        }
        mBinding.includeTitle.let {
            it.tvTitle.text = "设备详情"
            it.imgBack.setOnClickListener { findNavController().popBackStack() }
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

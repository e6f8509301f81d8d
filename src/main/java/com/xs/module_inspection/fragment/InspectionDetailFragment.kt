/*
 * Builds the inspection result screen from data held in the activity-scoped InspectionViewModel.
 * It shows base info in a grid, hardware-diagnosis and function-check lists with normal and
 * abnormal counts, and a phone info panel. initView sets up the RecyclerViews, click handlers and
 * back handling. initData binds a snapshot of the current ViewModel values. createObserver keeps
 * the connection and install labels in step with later webSocketBeanEvents, and moves on to the
 * appearance step when navigateNext emits true.
 */
package com.xs.module_inspection.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.adapter.BaseInfoAdapter
import com.xs.lib_commom.adapter.InspectionOptionAdapter
import com.xs.module_inspection.InspectionState
import com.xs.module_inspection.R
import com.xs.module_inspection.databinding.FragmentInspectionDetailBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

class InspectionDetailFragment : BaseFragment() {

    override fun setLayout(): Int = R.layout.fragment_inspection_detail

    private val mBinding by viewBinding(FragmentInspectionDetailBinding::bind)

    /**
     * Scoped to the activity, so lists and beans filled by earlier screens in the same activity
     * are read here without being passed in.
     */
    private val mViewModel by activityViewModels<InspectionViewModel>()

    private val baseInfoAdapter by lazy { BaseInfoAdapter() }

    private val inspectionOptionAdapter by lazy { InspectionOptionAdapter() }

    /**
     * A second, separate instance of the same adapter type, so the function list and the hardware
     * list keep independent data.
     */
    private val functionAdapter by lazy { InspectionOptionAdapter() }

    /**
     * Lazy, so requireContext is first reached on a copy click, while the fragment is attached.
     */
    private val cm by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initData() {
        //基本信息
        val functions = mViewModel.functionList
        // Base info is bound even when inspectionDetailBean is null.
        baseInfoAdapter.setNewInstance(mViewModel.baseList)
        //硬件诊断 过滤出正常的
        val normalHardwareList = mViewModel.hardwareList?.filter { it.isNormal }
        //功能检查
        functionAdapter.setNewInstance(functions)
        //其他信息不为null才绑定数据
        mViewModel.inspectionDetailBean?.let {
            // The hardware list is bound only when the detail bean exists, unlike the base and
            // function lists.
            inspectionOptionAdapter.setNewInstance(mViewModel.hardwareList)
            //硬件诊断item
            mBinding.apply {
                tvNormalNum.text = buildString {
                    append(normalHardwareList?.size)
                    append("项")
                }

                // Abnormal is all minus normal: 10 items with 7 normal gives "3项"; a null list
                // gives 0 - 0.
                val allSize = mViewModel.hardwareList?.size ?: 0
                val normalSize = (normalHardwareList?.size) ?: 0
                tvAbnormalNum.text = buildString {
                    append(allSize - normalSize)
                    append("项")
                }
                val deviceInfo = it.data.model
                includePhoneInfo.apply {
                    tvAppInstallState.setText(R.string.install)
                    tvConnState.setText(
                        if (mViewModel.webSocketBeanEvents.value?.installStatus?.status == "Complete") R.string.not_connect else R.string.connect
                    )
                    tvDeviceName.text = deviceInfo.name
                    // INVISIBLE rather than GONE, so the IMEI row keeps its space in the layout
                    // when the IMEI is empty.
                    if (deviceInfo.imei.isEmpty()) {
                        tvImei.visibility = View.INVISIBLE
                        tvCopy.visibility = View.INVISIBLE
                    } else {
                        tvImei.visibility = View.VISIBLE
                        tvCopy.visibility = View.VISIBLE
                        tvImei.text = buildString {
                            append("IMEI:")
                            append(deviceInfo.imei)
                        }
                    }
                    tvSerialNumber.text = buildString {
                        append("序列号:")
                        append(deviceInfo.macId)
                    }
                    // On iOS the ROM text is the readValue of the first compare item coded
                    // Sys_TotalDiskCapacity, or null if none matches. Other platforms hide the ROM
                    // text, the device-detail link and its icon entirely.
                    if (mViewModel.isIos) {
                        tvRom.text =
                            it.data.compareItems.filter { v -> v.itemCode == "Sys_TotalDiskCapacity" }.firstOrNull()?.readValue
                    } else {
                        tvRom.visibility = View.GONE
                        tvOpenDeviceDetail.visibility = View.GONE
                        imageView7.visibility = View.GONE
                    }
                }

                //功能检查item
                tvFunctionNormalNum.text = buildString {
                    // Normal and abnormal use opposite isNormal filters over the same list, so
                    // they sum to its size: 7 items with 5 normal give "5 项" and "2 项".
                    append(functions?.filter { it.isNormal }?.size)
                    append(" ")
                    append('项')
                }
                tvFunctionAbnormalNum.text = buildString {
                    append(functions?.filter { !it.isNormal }?.size)
                    append(" ")
                    append('项')
                }
            }
        }
        //更新已连接状态文字
        mViewModel.webSocketBeanEvents.value?.let { t ->
            mBinding.includePhoneInfo.apply {
                if (t.deviceStatus == InspectionState.DisConnection) {
                    tvConnState.text = getString(R.string.not_connect)
                    imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    tvConnState.text = getString(R.string.connect)
                    imageView2.setImageResource(R.drawable.img_conn)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the IMEI from baseInfoBean, or an empty string when any link in that chain is
        // null.
        mBinding.includePhoneInfo.tvCopy.setOnClickListener {
            val clipData = ClipData.newPlainText(
                "Label", mViewModel.baseInfoBean?.data?.model?.imei ?: ""
            )
            cm.setPrimaryClip(clipData)
            requireContext().showJWToast("复制成功")
        }
        mBinding.rvBaseItem.apply {
            // Three columns, filled row by row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = baseInfoAdapter
        }
        mBinding.rvHardwareDeviceDetail.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = inspectionOptionAdapter
        }
        mBinding.rvFunctionDetail.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = functionAdapter
        }
        mBinding.tvOpenDeviceDetail.setOnClickListener {
            it.navigate(R.id.action_inspectionDetailFragment_to_deviceDetailFragment)
        }
        // The icon forwards to the text link, so both open the device detail through one handler.
        mBinding.imageView7.setOnClickListener {
            mBinding.tvOpenDeviceDetail.performClick()
        }
        // Only asks the ViewModel to run detection; moving on happens in the navigateNext
        // observer, not here.
        mBinding.includeCommonBottom.btnRight.setOnClickListener {
            mViewModel.detectSections()
        }
        mBinding.includeCommonBottom.btnLeft.setOnClickListener {
            it.navigate(R.id.action_inspectionDetailFragment_to_inspectionReportFragment)
        }
        mBinding.includeTitle.apply {
            tvTitle.text = "质检结果"
            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        // System back goes through the title back button, so both pop the back stack the same way.
        // Tying it to viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                mBinding.includeTitle.imgBack.performClick()
            }
        })
    }

    override fun createObserver() {
        mViewModel.webSocketBeanEvents.observe(viewLifecycleOwner) {
            mBinding.includePhoneInfo.apply {
                // Non-iOS devices always show the installed text. On iOS it shows installed only
                // when installStatus is "Complete", and uninstalled otherwise, including when
                // installStatus is null.
                if (!mViewModel.isIos) {
                    tvAppInstallState.setText(R.string.install)
                } else {
                    tvAppInstallState.text = getString(
                        if (it.installStatus?.status == "Complete") R.string.install else R.string.uninstall
                    )
                }
                if (it.deviceStatus == InspectionState.DisConnection) {
                    //断开
                    tvConnState.text = getString(R.string.not_connect)
                    imageView2.setImageResource(R.drawable.img_disconnner)
                } else {
                    //连接
                    tvConnState.text = getString(R.string.connect)
                    imageView2.setImageResource(R.drawable.img_conn)
                }
            }
        }
        // Only a true value navigates. A false emission leaves the screen as it is.
        mViewModel.navigateNext.observe(viewLifecycleOwner){
            if (it){
                mBinding.guideline.navigate(
                    R.id.action_inspectionDetailFragment_to_appearanceSelectFragment
                )
            }
        }
    }

}

/*
 * Shows an inspection report taken from the InspectionViewModel that this fragment shares with its
 * host activity. It also lets the user save the report as a gallery image. The view model's
 * isHistoryJump flag picks the data path. In history mode, initData asks the view model to load
 * the detail, and the observer set in createObserver fills the report when newInspectionDetailBean
 * emits. Otherwise, the inspectionDetailBean already held by the view model is bound directly. The
 * same flag decides whether back closes the activity or pops the navigation stack, and whether the
 * right bottom button is shown.
 */
package com.xs.module_inspection.fragment

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.permissionx.guolindev.PermissionX
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.bmpToByteArray
import com.xs.lib_base.utils.saveImageToGallery
import com.xs.lib_base.utils.showJWToast
import com.xs.module_inspection.R
import com.xs.module_inspection.databinding.FragmentInspectionReportBinding
import com.xs.module_inspection.viewmodel.InspectionViewModel

/**
 * Description :  质检报告
 */
class InspectionReportFragment : BaseFragment() {

    private val mBinding by viewBinding(FragmentInspectionReportBinding::bind)
    /**
     * Scoped to the host activity, so the flag and detail set by earlier screens of that activity
     * are visible here.
     */
    private val mViewModel by activityViewModels<InspectionViewModel>()

    /**
     * Storage permissions that permission() requests before the report image is written.
     */
    val permissionsList =
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun setLayout(): Int = R.layout.fragment_inspection_report

    override fun initData() {
        // In history mode nothing is bound here, because the detail arrives later through the
        // observer. In the other mode, a null inspectionDetailBean leaves the report unbound.
        if (mViewModel.isHistoryJump) {
            mViewModel.inspectionDetail()
        } else {
            mViewModel.inspectionDetailBean?.let {
                mBinding.inspectionReport.setInspectionDetailBean(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.includeTitle.apply {
            tvTitle.text = "质检报告"
            // History mode closes the whole activity, while the other mode only pops this
            // destination from the navigation graph.
            imgBack.setOnClickListener {
                if (mViewModel.isHistoryJump) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        mBinding.includeCommonBottom.apply {
            btnLeft.text = "保存为图片"
            if (mViewModel.isHistoryJump) {
                btnRight.text = "查看回收价"
            } else {
                btnRight.visibility = View.GONE
            }

            btnLeft.setOnClickListener {
                permission {
                    // Captures only the report view, not the title or the bottom bar. ARGB_8888
                    // uses 4 bytes per pixel, so a 1080×3000 report needs about 13 MB.
                    val bitmap = mBinding.inspectionReport.drawToBitmap(Bitmap.Config.ARGB_8888)
                    saveImageToGallery(requireContext(), bmpToByteArray(bitmap, false))
                    showJWToast(requireContext(), "图片已保存到相册")
                }
            }
            btnRight.setOnClickListener {
                // This button is visible only in history mode. A tap before the detail has
                // arrived does nothing.
                mViewModel.newInspectionDetailBean.value?.data?.let {
                    ARouter.getInstance()
                        .build("/publish_activity/quality_publish")
                        .withString("detectId", it.detectId)
                        .withString("deviceName", it.model.name)
                        .navigation()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Going through
        // performClick gives system back the same history-or-navigation choice as the title's back
        // arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mBinding.includeTitle.imgBack.performClick()
                }
            })

    }


    override fun createObserver() {


        // Fires each time the view model posts a detail. It also fires again with the latest value
        // when the view is recreated.
        mViewModel.newInspectionDetailBean.observe(viewLifecycleOwner, Observer {
            mBinding.inspectionReport.setInspectionDetailBean(it)
        })

        mViewModel.evaluationPriceData.observe(viewLifecycleOwner, Observer {

        })

    }

    /**
     * Runs action only when every permission in permissionsList is granted. Any denial ends
     * silently after the explanation or settings dialog.
     */
    private fun permission(action: () -> Unit) {
        PermissionX.init(this)
            .permissions(permissionsList)
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(
                    deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    action.invoke()
                }
            }
    }


}

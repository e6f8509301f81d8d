/*
 * Shows the current user's invitation card, built from values in the activity-scoped
 * NoWorryViewModel: name, rounded avatar, two QR codes and a merchant code with copy buttons. Back
 * presses from the title bar and from the system both pop the navigation back stack. Saving asks
 * for storage permissions first. Only when every one is granted does it hide the controls, capture
 * the card layout as a bitmap, write it to the gallery and show the controls again.
 */
package com.xs.module_noworry.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.king.zxing.util.CodeUtils
import com.permissionx.guolindev.PermissionX
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.bmpToByteArray
import com.xs.lib_base.utils.density
import com.xs.lib_base.utils.saveImageToGallery
import com.xs.lib_base.utils.showJWToast
import com.xs.module_noworry.R
import com.xs.module_noworry.databinding.FragmentInvitationCodeBinding
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class MyInvitationCodeFragment : BaseFragment() {
    private val mBinding: FragmentInvitationCodeBinding by viewBinding()
    private val mViewModel: NoWorryViewModel by activityViewModels()
    /**
     * Created on first use because requireContext() throws before the fragment is attached;
     * copyValue is the only reader.
     */
    private val cm by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun setLayout(): Int {
        return R.layout.fragment_invitation_code
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.includeTitle.imgBack.setOnClickListener {

            findNavController().popBackStack()
        }
        //监听返回
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // System back reuses the title button's handler, so both paths always behave
                    // the same.
                    mBinding.includeTitle.imgBack.performClick()
                }
            })

        mBinding.btnSave.setOnClickListener {

            permission {
                //控件不显示，照片保存
                changeVisibility(View.GONE)
                // drawToBitmap draws the view synchronously, so the capture reflects the
                // visibility set just above before it is restored below.
                val bitmap = mBinding.clInvitationCode.drawToBitmap(Bitmap.Config.ARGB_8888)
                requireContext().saveImageToGallery(
                    bitmap.bmpToByteArray(
                        false
                    )
                )
                //显示控件
                changeVisibility(View.VISIBLE)
                requireContext().showJWToast("图片已保存到相册")
            }

        }

    }

    /**
     * Takes View.VISIBLE, View.GONE or View.INVISIBLE and applies it to exactly the four controls
     * that must not appear in a saved image.
     */
    fun changeVisibility(visibility: Int) {
        mBinding.includeTitle.root.visibility = visibility
        mBinding.imgCopy.visibility = visibility
        mBinding.imgCopy2.visibility = visibility
        mBinding.btnSave.visibility = visibility
    }

    override fun initData() {

        mBinding.tvName.text = mViewModel.userName
        Glide.with(requireContext()).load(mViewModel.userHeadImgUrl)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners((32 * mBinding.imgIcon.density()).toInt())
                )
            ).into(mBinding.imgIcon)

        mBinding.imgQrcode.setImageBitmap(
            CodeUtils.createQRCode(
                "jiuwu_1:" + mViewModel.storeId, 500
            )
        )
        mBinding.imageView7.setImageBitmap(
            CodeUtils.createQRCode(
                "www.app.example", 500
            )
        )

        mBinding.textView16.text = "回收商编码:${mViewModel.merchantCode}"
        //回收商编码 复制
        mBinding.imgCopy.setOnClickListener {
            copyValue(mViewModel.merchantCode)
        }

        mBinding.imgCopy2.setOnClickListener {
            // Reads textView4's text at click time rather than when the listener is set, so later
            // changes to that view are copied.
            copyValue(mBinding.textView4.text.toString())
        }

    }

    /**
     * 复制值
     */
    private fun copyValue(string: String) {
        // Replaces whatever was on the system clipboard with this plain text; an empty string is
        // copied as it is.
        val data = ClipData.newPlainText("Label", string)
        cm.setPrimaryClip(data)
        requireContext().showJWToast("复制成功")
    }

    val permissionsList = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * If any permission is denied, the request ends with nothing but the PermissionX dialogs, so
     * action never runs and no toast is shown.
     */
    private fun permission(action: () -> Unit) {

        PermissionX.init(this).permissions(permissionsList)
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(
                    deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝"
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "需要您同意以下权限才能正常使用", "允许", "拒绝"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    action.invoke()
                }
            }
    }

}

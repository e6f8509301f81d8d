/*
 * Shows and edits the user's settings. initData reads the stored user for the WeChat label and
 * asks the activity-scoped SetViewModel for personal and shop info, which createObserver paints
 * into the form. A licence photo, taken or picked, is written to a cache file, uploaded to OSS,
 * then saved with the job year. WeChat binding runs through WxAuth with this fragment's IWXAPI and
 * comes back as a code on WxAuth.mutableLiveData. Logging out clears the login keys in MMKV and
 * closes the activity.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.module.UserModel
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.BitmapUtils
import com.xs.lib_base.utils.DateUtils
import com.xs.lib_base.utils.Logger
import com.xs.lib_base.utils.OssUtils
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_base.wx_auth.WxAuth
import com.xs.module_mine.R
import com.xs.module_mine.databinding.FragmentSetBinding
import com.xs.module_mine.dialog.LoginOutDialog
import com.xs.module_mine.dialog.PhotoSelectDialog
import com.xs.module_mine.dialog.PhotoSelectDialogListener
import com.xs.module_mine.dialog.WechatOutDialog
import com.xs.module_mine.viewmodel.SetViewModel
import java.io.File
import java.util.UUID

/**
 * 设置：个人资料、店铺信息（从业年限、营业执照）、实名认证与收货地址入口、微信绑定与解绑、退出登录
 */
class SetFragment : BaseFragment() {
    private val mBinding by viewBindingFragment<FragmentSetBinding>()
    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * fragments of that activity that ask for it the same way.
     */
    private val mViewModel by activityViewModels<SetViewModel>()
    /**
     * Lazy because requireContext needs an attached fragment; the first use is in initView.
     */
    private val iwxapi by lazy { WXAPIFactory.createWXAPI(requireContext(), null) }

    //微信是否已绑定
    private var wechatBound = false

    //拍照或相册选中的营业执照，上传后保存到店铺信息
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap ?: return@registerForActivityResult
        val file = licenceFile()
        BitmapUtils.saveBitmap(file.absolutePath, bitmap)
        uploadLicence(file)
    }
    /**
     * GetContent passes null when the user backs out without choosing, and the next line drops
     * that case.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val file = licenceFile()
        // The chosen content is copied into the cache file because the upload takes a File, not a
        // Uri.
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        uploadLicence(file)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeTitle.run {
            tvTitle.text = "设置"
            imgBack.setOnClickListener { requireActivity().finish() }
        }
        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
        // WxAuth.auth() sends through this instance, as on the login screen.
        WxAuth.iwxapi = iwxapi
        mBinding.tvRealName.setOnClickListener { it.navigate(R.id.action_setFragment_to_saveRealNameAuthenticationFragment) }
        mBinding.tvLocation.setOnClickListener { it.navigate(R.id.action_setFragment_to_locationFragment) }
        // Without a new picture the saved pictures stay.
        mBinding.btnSaveShop.setOnClickListener { mViewModel.upDataShopInfo(jobYear()) }
        mBinding.ivLicence.setOnClickListener {
            val dialog = PhotoSelectDialog(requireContext(), requireActivity())
            dialog.setPhotoSelectDialogListener(object : PhotoSelectDialogListener {
                override fun photoImageCapture() {
                    dialog.dismiss()
                    // TakePicturePreview takes no input, hence null; the Bitmap comes back to
                    // takePhoto.
                    takePhoto.launch(null)
                }

                override fun photoGallery() {
                    dialog.dismiss()
                    pickPhoto.launch("image/*")
                }
            })
            dialog.show()
        }
        // There are three cases. When bound, the user confirms unbinding. When not bound and
        // WeChat is not installed, a toast is shown. Otherwise WeChat auth starts.
        mBinding.tvWechat.setOnClickListener {
            if (wechatBound) {
                WechatOutDialog(requireContext()).apply { setAction { mViewModel.loginUnbindWechat() } }.show()
            } else if (!iwxapi.isWXAppInstalled) {
                requireContext().showJWToast(getString(R.string.install_wx))
            } else {
                WxAuth.auth()
            }
        }
        mBinding.btnLoginOut.setOnClickListener {
            LoginOutDialog(requireContext()).apply { setAction { logOut() } }.show()
        }
    }

    override fun initData() {
        // The stored user decides the first label: a null user or an empty openId shows 绑定微信, and
        // any other openId shows 解绑微信.
        val user = MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name, UserModel::class.java)
        showWechat(!user?.openId.isNullOrEmpty())
        mViewModel.personalInfo()
        mViewModel.shopInfo()
    }

    override fun createObserver() {
        mViewModel.personalInfoData.observe(viewLifecycleOwner) {
            mBinding.tvNickName.text = it.nickName
            mBinding.tvPhone.text = it.phone
            Glide.with(this).load(it.avatarUrl).placeholder(R.drawable.img_mine_user_longin).into(mBinding.ivAvatar)
        }
        mViewModel.shopInfoBeanData.observe(viewLifecycleOwner) {
            mBinding.etJobYear.setText(it.jobYear.toString())
            // Only the first resource is shown; with no list or an empty one the image keeps what
            // it had.
            it.resourceList?.firstOrNull()?.let { licence -> Glide.with(this).load(licence.url).into(mBinding.ivLicence) }
        }
        // After each save the shop info is fetched again, so the form shows the saved state.
        mViewModel.upDataShopEvent.observe(viewLifecycleOwner) { mViewModel.shopInfo() }
        mViewModel.wcIsLogin.observe(viewLifecycleOwner) { showWechat(it) }
        // The code WXEntryActivity posts after the user agreed in WeChat.
        WxAuth.mutableLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            mViewModel.loginBindWechat(it)
            // Clearing the value after use stops the same code from being bound again when the
            // observer is attached afresh; the null check above skips this cleared value.
            WxAuth.mutableLiveData.postValue(null)
        }
    }

    private fun showWechat(bound: Boolean) {
        wechatBound = bound
        mBinding.tvWechat.text = if (bound) "解绑微信" else "绑定微信"
    }

    /**
     * Non-numeric or empty input becomes 0: "5" gives 5, while "" and "abc" give 0.
     */
    private fun jobYear(): Int = mBinding.etJobYear.text.toString().toIntOrNull() ?: 0

    private fun licenceFile() = File(requireContext().cacheDir, "licence_${System.currentTimeMillis()}.jpg")

    private fun uploadLicence(file: File) {
        // The key is test/imgApp/, then the day's timestamp from DateUtils, then a random UUID
        // with its four dashes removed (32 hex digits), then .jpg.
        val objectKey = "test/imgApp/${DateUtils.getZeroClockTimestamp()}/${UUID.randomUUID().toString().replace("-", "")}.jpg"
        OssUtils(requireContext()).upload(file, objectKey, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Saves the job year now in the field together with the picture address, which is
                // built from the same key.
                mViewModel.upDataShopInfo(jobYear(), "https://photos.oss.example/$objectKey")
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                Logger.d("SetFragment", "licence upload failed ${clientException?.message ?: serviceException?.message}")
                // The toast is posted to the UI thread and activity is null-checked, because the
                // fragment may be detached when the callback runs.
                activity?.runOnUiThread { activity?.showJWToast("图片上传失败，请重试") }
            }
        })
    }

    //退出登录：清除本地登录状态并关闭设置页
    private fun logOut() {
        // Sets the login flag to false, blanks the token, and removes the user id and user model,
        // so a later initData finds no stored user.
        MmkvHelper.getInstance().mmkv.run {
            encode(MmkvKey.IsLogin.name, false)
            encode(MmkvKey.AccessToken.name, "")
            remove(MmkvKey.UserId.name)
            remove(MmkvKey.UserModule.name)
        }
        requireActivity().finish()
    }
}

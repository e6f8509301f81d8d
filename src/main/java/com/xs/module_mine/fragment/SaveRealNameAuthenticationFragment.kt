/*
 * Drives the real-name verification screen. initData asks the activity-scoped SetViewModel for the
 * current status, and createObserver passes each result to selectRealNameStatus, which shows one
 * of three panels or navigates onward. The save button stays disabled until both text fields are
 * non-empty. A tap is first throttled, then blocked unless the protocol checkbox is ticked, and
 * only then submits the name and ID number. The title arrow and the system back key both return to
 * setFragment.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.lastClickTime
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.module_mine.R
import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import com.xs.module_mine.databinding.FragmentSaveRealNameAuthenticationBinding
import com.xs.module_mine.viewmodel.SetViewModel

class SaveRealNameAuthenticationFragment : BaseFragment() {
    private val mBinding by viewBinding(FragmentSaveRealNameAuthenticationBinding::bind)
    private val mViewModel by activityViewModels<SetViewModel>()

    //隐私协议是否勾选
    var protocolCheck: Boolean = false

    override fun setLayout(): Int {
        return R.layout.fragment_save_real_name_authentication
    }

    override fun initData() {
        mViewModel.realNameStatusCheck()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked -> protocolCheck = isChecked }
        //保存按钮点击，1秒内重复点击忽略
        mBinding.btnSave.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Throttle based on the imported lastClickTime. If lastClickTime is 5000 ms, a tap at
            // 5600 is dropped, while a tap at 6000 passes and becomes the new reference. Zero
            // means there was no earlier tap, so the first tap always passes. The time is stored
            // before the protocol check, so a tap rejected for the unticked box still starts a new
            // one-second window.
            if (lastClickTime != 0L && currentTime - lastClickTime < 1000L) {
                return@setOnClickListener
            }
            lastClickTime = currentTime
            if (!protocolCheck) {
                requireContext().showJWToast(getString(R.string.check_protocol))
                return@setOnClickListener
            }
            // Both values are trimmed before they go to ralNameApply.
            val idCardNum = mBinding.etIdCard.text.toString().trim()
            val name = mBinding.etName.text.toString().trim()
            mViewModel.ralNameApply(name, idCardNum)
        }

        //输入框内容监听
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                selectSaveBtnStatus(p0)
            }
        })
        mBinding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                selectSaveBtnStatus(p0)
            }
        })

        //重新填写按钮点击
        mBinding.btnAgain.setOnClickListener {
            // Shows the empty form panel again, as status 0 does, without asking for the status
            // again.
            mBinding.clNone.visibility = View.VISIBLE
            mBinding.clAuditing.visibility = View.GONE
            mBinding.clFail.visibility = View.GONE
        }

        //协议点击
        mBinding.tvProtocol.setOnClickListener {
            mBinding.checkbox.setChecked(true, true)
        }
        mBinding.tvJwprotocol.setOnClickListener {   //隐私协议点击
            ARouter.getInstance().build("/common_activity/notification")
                .withString("notificationId", "202201042")
                .navigation()
        }

        mBinding.includeTitle.tvTitle.text = "实名认证"
        // Pops back to setFragment and leaves it on the stack, because inclusive is false.
        mBinding.includeTitle.imgBack.setOnClickListener { findNavController().popBackStack(R.id.setFragment, false) }
        // Bound to viewLifecycleOwner, so the callback goes away with the view. It sends system
        // back through the title arrow, so both take the same path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.includeTitle.imgBack.performClick()
            }
        })
    }

    override fun createObserver() {
        mViewModel.realNameStatusCheckData.observe(viewLifecycleOwner) {
            selectRealNameStatus(it)
        }
    }

    //根据认证状态跳转
    private fun selectRealNameStatus(it: ResponseRealNameStatusCheckBean.Data) {
        // A status other than 0 to 3 matches no branch and changes nothing, so the panels keep
        // their previous visibility.
        when (it.status) {
            0 -> { //未实名认证
                mBinding.clNone.visibility = View.VISIBLE
                mBinding.clAuditing.visibility = View.GONE
                mBinding.clFail.visibility = View.GONE
            }

            1 -> { //已实名认证,跳转至认证成功页面
                mBinding.btnSave.navigate(R.id.action_saveRealNameAuthenticationFragment_to_realNameAuthenticationFragment)
            }

            2 -> { //实名认证失败
                mBinding.clNone.visibility = View.GONE
                mBinding.clAuditing.visibility = View.GONE
                mBinding.clFail.visibility = View.VISIBLE
            }

            3 -> { //实名认证审核中
                mBinding.clNone.visibility = View.GONE
                mBinding.clAuditing.visibility = View.VISIBLE
                mBinding.clFail.visibility = View.GONE

                // Only the in-review state requests the status again. That result comes back
                // through the same observer and can switch the screen to another panel.
                mViewModel.realNameStatusCheckByRepetition()
            }
        }
    }

    private fun selectSaveBtnStatus(p0: Editable?) {
        // The Editable is checked only for null. Enablement is then worked out from both fields,
        // so an edit to either one re-checks the pair. For example, name "Li" with an empty ID
        // gives a disabled button with the unchecked background, and typing one ID digit enables
        // it.
        if (p0 == null) return
        val nameLength = mBinding.etName.text.length > 0
        val idCardLength = mBinding.etIdCard.text.length > 0
        if (nameLength && idCardLength) {
            mBinding.btnSave.isEnabled = true
            mBinding.btnSave.setBackgroundResource(R.drawable.btn_login_check_r5)
        } else {
            mBinding.btnSave.isEnabled = false
            mBinding.btnSave.setBackgroundResource(R.drawable.btn_login_uncheck_r5)
        }
    }


}

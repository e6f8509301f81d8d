/*
 * First step of resetting the payment password. It shows the phone number stored in MMKV, asks
 * PasswordViewModel to send a code to that number, and then asks it to check the code the user
 * typed. The view model is scoped to the activity, so the second-step fragment shares its state.
 * The nextFragment result either navigates to the second step or shows an error toast.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.module_mine.R
import com.xs.module_mine.databinding.FragmentChangePasswordBinding
import com.xs.module_mine.viewmodel.PasswordViewModel

/**
 * 忘记支付密码：向登录手机号发送验证码，验证通过后设置新密码
 */
class ChangePasswordFragment : BaseFragment() {
    private val mBinding by viewBindingFragment<FragmentChangePasswordBinding>()
    private val mViewModel by activityViewModels<PasswordViewModel>()
    /**
     * The phone number is read once, on first use. An absent key yields an empty string, which is
     * still shown on screen and still sent.
     */
    private val phone by lazy { MmkvHelper.getInstance().mmkv.decodeString(MmkvKey.PhoneNum.name, "") }

    override fun setLayout(): Int {
        return R.layout.fragment_change_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeTitle.run {
            tvTitle.text = "重置支付密码"
            imgBack.setOnClickListener { requireActivity().finish() }
        }
        mBinding.tvPhone.text = "验证码将发送至 $phone"
        mBinding.btnSendCode.setOnClickListener { mViewModel.sendPhoneCode(phone) }
        // The typed code is trimmed of surrounding spaces before it is checked. The result arrives
        // later through nextFragment, not as a return value.
        mBinding.btnNext.setOnClickListener { mViewModel.phoneCodeCheck(mBinding.etCode.text.toString().trim()) }
    }

    override fun initData() {
    }

    override fun createObserver() {
        mViewModel.verifyCodeIsSend.observe(viewLifecycleOwner) { requireContext().showJWToast("验证码已发送") }
        // true moves to the second step through the navigation action launched from btnNext. false
        // keeps the user on this screen and shows an error toast.
        mViewModel.nextFragment.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.btnNext.navigate(R.id.action_changePasswordFragment_to_changePasswordSecondFragment)
            } else {
                requireContext().showJWToast("验证码错误")
            }
        }
    }
}

/*
 * Second step of setting or resetting the six-digit payment password. The PhoneCode view reports
 * the finished entry, which is hashed and sent through the activity-scoped PasswordViewModel
 * shared with the first step. When pwdSet emits, a set-password event is raised, a toast is shown
 * and the activity closes.
 */
package com.xs.module_mine.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.MD5Utils
import com.xs.lib_base.utils.setEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_commom.CommonEvent
import com.xs.lib_commom.view.verifyedittext.IPhoneCode
import com.xs.module_mine.R
import com.xs.module_mine.databinding.FragmentChangePasswordSecondBinding
import com.xs.module_mine.viewmodel.PasswordViewModel

/**
 * 输入6位支付密码：设置（createPassword）或验证手机后重置（forgetPassword）
 */
class ChangePasswordSecondFragment : BaseFragment() {
    private val mBinding by viewBindingFragment<FragmentChangePasswordSecondBinding>()
    private val mViewModel by activityViewModels<PasswordViewModel>()

    override fun setLayout(): Int {
        return R.layout.fragment_change_password_second
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeTitle.run {
            // isUpdatePwd on the shared view model picks the title: the reset title when true, the
            // set title when false.
            tvTitle.text = if (mViewModel.isUpdatePwd) "重置支付密码" else "设置支付密码"
            imgBack.setOnClickListener { requireActivity().finish() }
        }
        mBinding.phoneCode.setOnVCodeCompleteListener(object : IPhoneCode.OnVCodeInputListener {
            // Called once the PhoneCode view holds a complete entry. A fixed suffix is appended to
            // the digits and the combined string goes through MD5Utils.encrypt, so changePwd
            // receives only the hash, never the plain digits.
            override fun vCodeComplete(verificationCode: String) {
                // Sent as the pay dialog hashes the pin before it adds its nonce.
                mViewModel.changePwd(MD5Utils.encrypt(verificationCode + "PLACEHOLDER_SALT"))
            }

            // Partial entries are ignored, so nothing is sent until the entry is complete.
            override fun vCodeIncomplete(verificationCode: String) {
            }
        })
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Any emitted value counts as success. CommonEvent.setPasswordEvent is raised before the
        // activity finishes.
        mViewModel.pwdSet.observe(viewLifecycleOwner) {
            CommonEvent.setPasswordEvent.setEvent(true)
            requireContext().showJWToast("支付密码设置成功")
            requireActivity().finish()
        }
    }
}

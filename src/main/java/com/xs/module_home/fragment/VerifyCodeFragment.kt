/*
 * Drives the verification-code step of the login flow. It shows the phone number from an
 * activity-scoped LoginViewModel and sends a completed code to registration, phone binding or
 * login, depending on the view model's login state. It also runs a resend countdown. Observers
 * registered in createObserver react to the view model: a false verification result clears the
 * input, a successful resend restarts the timer, and reaching LoginEnum.Login finishes the hosting
 * activity. The mobile and verifyCodeType values come from the shared view model, not from
 * fragment arguments.
 */
package com.xs.module_home.fragment

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xs.lib_base.base.BaseFragment
import com.xs.module_home.LoginEnum
import com.xs.module_home.R
import com.xs.module_home.databinding.FragmentVerifyCodeBinding
import com.xs.module_home.view.VerifyCodeView
import com.xs.module_home.viewmodel.LoginViewModel

/**
 * 验证码登录、注册及绑定手机号
 */
class VerifyCodeFragment : BaseFragment() {
    private val mBinding by viewBinding(FragmentVerifyCodeBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares one instance, with its mobile and state,
     * with the activity's other fragments.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()
    /**
     * Assigned only in initView, so the resend observer and onDestroy depend on initView having
     * run first.
     */
    lateinit var countDownTimer: CountDownTimer
    override fun setLayout(): Int= R.layout.fragment_verify_code


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {

            // append adds the number after whatever text the layout already gives this view.
            tvLoginPhone.append(mViewModel.mobile)
            etVerifyCode.setInputCompleteListener { code ->
                // 4位验证码输入完成后，按当前登录状态注册、绑定手机号或登录
                if (code.length == VerifyCodeView.CODE_LENGTH) {
                      // UnRegister calls regNew, UnBinding calls bindMobileNew, and any other
                      // value, including null, falls through to userLogin.
                      when(mViewModel.loginState.value){
                          LoginEnum.UnRegister->{
                              mViewModel.regNew(code)
                          }
                          LoginEnum.UnBinding->{
                              mViewModel.bindMobileNew(code)
                          }
                          else->mViewModel.userLogin(code)

                      }
                }
            }
            imgVerifyCodeBack.setOnClickListener { findNavController().popBackStack() }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. System back reuses
        // the back button's handler, which pops this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.imgVerifyCodeBack.performClick()
            }
        })
        // Counts down 59 s in 1 s steps. Integer division shows 58 down to 1, and the resend text
        // is shown by a tick with under one second left or by onFinish.
        countDownTimer = object : CountDownTimer(59000,1000){
            override fun onTick(millisUntilFinished: Long) {
                val seconds=(millisUntilFinished/1000)
                when(seconds){
                    0L->{mBinding.tvLoginTimeRemaining.text ="重新发送短信验证码"
                        mBinding.tvLoginTimeRemaining.setTextColor(requireContext().resources.getColor(R.color.common_blue))
                    }

                    else-> {mBinding.tvLoginTimeRemaining.text ="${seconds}秒后重新获取"
                        mBinding.tvLoginTimeRemaining.setTextColor(requireContext().resources.getColor(R.color.text_common_gray))}
                }
            }

            override fun onFinish() {
                mBinding.tvLoginTimeRemaining.text ="重新发送短信验证码"
                mBinding.tvLoginTimeRemaining.setTextColor(requireContext().resources.getColor(R.color.common_blue))
            }
        }
        mBinding.tvLoginTimeRemaining.setOnClickListener {
            // Resend only works while the label shows this exact string, which happens on the last
            // tick or in onFinish, so taps during the countdown do nothing.
            if (mBinding.tvLoginTimeRemaining.text=="重新发送短信验证码") {
                mViewModel.verifyCodeMac(
                    mViewModel.mobile,
                    mViewModel.verifyCodeType
                )
            }
        }
        // Starts the countdown as the screen opens. A later successful resend restarts it from 59
        // s through the verifyCodeIsSend observer.
        countDownTimer.start()
    }

    override fun createObserver() {
        mViewModel.verifyCodeState.observe(viewLifecycleOwner){
            // Null is ignored, so only an explicit false clears the typed digits through
            // setInputCount(0).
            if (it ==null){
                return@observe
            }
            if (!it){
                mBinding.etVerifyCode.setInputCount(0)
            }
        }
        mViewModel.verifyCodeIsSend.observe(viewLifecycleOwner){
            if (it==null){
                return@observe
            }
            if(it){
               countDownTimer.start()
            }
        }
        // Only LoginEnum.Login closes the activity. Every other state leaves this screen open.
        mViewModel.loginState.observe(viewLifecycleOwner){
            if (it == LoginEnum.Login){
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the label after the fragment is destroyed.
        countDownTimer.cancel()
    }
}

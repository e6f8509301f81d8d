/*
 * Screen where the user enters a mobile number and requests a verification code. Typing turns the
 * send button on or off. A tap is debounced, then checked with isCellphone, and a valid number
 * goes to the activity-shared LoginViewModel. The fragment observes verifyCodeIsSend and moves to
 * the verify-code screen once it becomes true. The back arrow and the system back key both pop the
 * navigation back stack.
 */
package com.xs.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.isCellphone
import com.xs.lib_base.utils.lastClickTime
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.module_home.R
import com.xs.module_home.databinding.FragmentBingdingPhoneNumberBinding
import com.xs.module_home.viewmodel.LoginViewModel

class BindingPhoneNumberFragment : BaseFragment() {
    private val mBinding: FragmentBingdingPhoneNumberBinding by viewBindingFragment (FragmentBingdingPhoneNumberBinding::bind)
    /**
     * Scoped to the activity, so verifyCodeType and verifyCodeIsSend are shared with any other
     * fragment of that activity that uses LoginViewModel.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()
    override fun setLayout(): Int {
        return R.layout.fragment_bingding_phone_number
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imgPhoneNumberBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. It forwards to the back arrow so both paths behave the same.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                mBinding.imgPhoneNumberBack.performClick()
            }
        })
        mBinding.etBindMobile.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Only emptiness is checked here and the number format is checked on click.
                    // For example, "123" enables the button, but tapping it shows the check_mobile
                    // toast.
                    val isPhone = it.isNotEmpty()
                    mBinding.btnSendCode.setBackgroundResource(if (isPhone) R.drawable.btn_login_check_r5 else R.drawable.btn_login_uncheck_r5)
                    mBinding.btnSendCode.isEnabled = isPhone
                }
            }
        })
        mBinding.btnSendCode.setOnClickListener (object :View.OnClickListener{
            override fun onClick(view: View) {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is a shared var imported from lib_base, not a field of this
                // fragment. A tap 400 ms after the previously recorded click returns early.
                if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 1000) {
                    return
                }
                // The time is recorded before validation, so a rejected number also starts the
                // one-second lockout.
                lastClickTime = currentTimeMillis
                val strPhone = mBinding.etBindMobile.text.toString()
                if (!isCellphone(strPhone)){
                    requireContext().showJWToast(getString(R.string.check_mobile))
                }else{
                    // The code type comes from the shared view model, so whichever screen set
                    // verifyCodeType decides which kind of code is requested.
                    mViewModel.verifyCodeMac(strPhone,mViewModel.verifyCodeType)
                }
            }

        } )
    }

    override fun createObserver() {
        mViewModel.verifyCodeIsSend.observe(viewLifecycleOwner){
            // A null value is ignored. Only true navigates, and false leaves the user on this
            // screen.
            it ?: return@observe
            if (it) navigate(mBinding.btnSendCode,R.id.action_bindingPhoneNumberFragment_to_verifyCodeFragment)
        }

    }

    override fun initData() {

    }

}

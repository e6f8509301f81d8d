/*
 * Runs the login screen, offering phone-number login and WeChat login. Phone entry enables the
 * login button, and a click checks the agreement checkbox and the number before asking the
 * activity-scoped LoginViewModel to send a verification code. A WeChat tap goes through WxAuth,
 * whose result comes back on WxAuth.mutableLiveData and is passed to jwLogin. The observers in
 * createObserver then move to the code screen, finish the activity, or open phone binding.
 * initView must register the WeChat API and store it in WxAuth before WxAuth.auth can run.
 */
package com.xs.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBindingFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xs.lib_base.base.BaseFragment
import com.xs.lib_base.utils.isCellphone
import com.xs.lib_base.utils.lastClickTime
import com.xs.lib_base.utils.navigate
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_base.wx_auth.WxAuth
import com.xs.module_home.LoginEnum
import com.xs.module_home.R
import com.xs.module_home.databinding.FragmentLoginBinding
import com.xs.module_home.viewmodel.LoginViewModel

class LoginFragment : BaseFragment() {
    private val mBinding by viewBindingFragment(FragmentLoginBinding::bind)
    /**
     * Scoped to the host activity, so its state is shared across the fragments of that activity
     * rather than tied to this view.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()
    /**
     * Mirrors the checkbox, and both login buttons refuse to proceed while it is false.
     */
    var protocolCheck = false
    val isFinish = 3

    /**
     * Lazy, so requireContext is reached only on first use in initView, after the fragment is
     * attached.
     */
    val iwxapi by lazy {
        WXAPIFactory.createWXAPI(
            requireContext(), null
        )
    }

    override fun setLayout(): Int {
        return R.layout.fragment_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTextProtocolView()
        // Registration and the WxAuth assignment must happen before any WxAuth.auth call in the
        // WeChat click handler.
        iwxapi.registerApp(mViewModel.appId)
        WxAuth.iwxapi = iwxapi
        mBinding.etLoginPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text enables the button, so "123" enables it. The number format is
            // checked only on click.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val check = it.isNotEmpty()
                    with(mBinding.btnLogin) {
                        setBackgroundResource(
                            if (check) R.drawable.btn_login_check_r5 else R.drawable.btn_login_uncheck_r5
                        )
                        isEnabled = check
                    }
                }
            }
        })

        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            protocolCheck = isChecked
        }

        mBinding.btnLogin.setOnClickListener {
            // ignore clicks within 1000 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is one shared top-level value, so a tap on either button within 1000
            // ms of a tap on the other is also ignored. A value of 0 means no earlier click.
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 1000L) {
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis

            if (!protocolCheck) {
                showJWToast(requireContext(), getString(R.string.check_protocol))
                return@setOnClickListener
            }
            // Trimming keeps leading or trailing spaces from failing isCellphone.
            val mobileNumber = mBinding.etLoginPhoneNumber.text.toString().trim()
            if (!isCellphone(mobileNumber)) {
                showJWToast(requireContext(), getString(R.string.check_mobile))
                return@setOnClickListener
            }

            // The outcome is not returned here. It arrives through verifyCodeIsSend in
            // createObserver.
            mViewModel.verifyCodeMac(mobileNumber, 1)
        }

        mBinding.imgWx.setOnClickListener {
            // ignore clicks within 1000 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 1000L) {
                return@setOnClickListener
            }
            lastClickTime = currentTimeMillis

            if (!protocolCheck) {
                showJWToast(requireContext(), getString(R.string.check_protocol))
                return@setOnClickListener
            }

            // Without the app installed, auth is never started and only a toast is shown.
            if (!iwxapi.isWXAppInstalled) {
                showJWToast(requireContext(), getString(R.string.install_wx))
                return@setOnClickListener
            }

            WxAuth.auth()
        }

        mBinding.imgLoginClose.setOnClickListener {
            requireActivity().finish()
        }

        // Back presses reuse the close button, so both finish the activity. Binding the callback
        // to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mBinding.imgLoginClose.performClick()
                }
            })
    }

    /**
     * 无下划线、使用链接颜色的可点击文字
     */
    open class NoLineClickSpan : ClickableSpan() {

        /**
         * Update the text attributes. You can leave this as a no-op
         * if you do not wish to modify the paint.
         *
         * @param ds The paint to make modifications on.
         */
        override fun updateDrawState(ds: TextPaint) {
            // Uses the link color without an underline. The subclasses below then replace the
            // color after calling super.
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }

        /**
         * Does nothing by default, and each use overrides it.
         */
        override fun onClick(widget: View) {

        }
    }

    private fun initTextProtocolView() {
        val userProtocol = SpannableString("《用户协议》 ").apply {
            // The span runs from 0 to length − 1, which leaves the trailing space outside it, so
            // the gap between the two links is not clickable.
            setSpan(object : NoLineClickSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common_activity/notification")
                        .withString("notificationId", "202201044").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Applied after super, so the underline stays off while the color is replaced.
                    ds.color = requireContext().resources.getColor(R.color.protocol)
                }
            }, 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val privacyClause = SpannableString("《隐私条款》 ").apply {
            setSpan(object : NoLineClickSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common_activity/notification")
                        .withString("notificationId", "202201041").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = requireContext().resources.getColor(R.color.protocol)
                }
            }, 0, this.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding.tvLoginProtocol.run {
            // Appends the links only when they are not already in the text, so repeated calls do
            // not duplicate them.
            if (!text.contains(userProtocol)) {
                append(userProtocol)
                append(privacyClause)
            }

            // A value of 0 hides the highlight that LinkMovementMethod draws on a tapped span.
            highlightColor = 0
            // ClickableSpan onClick only fires when the TextView has a LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener {
                mBinding.checkbox.setChecked(true, true)
            }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            verifyCodeIsSend.observe(viewLifecycleOwner, {
                // Null is skipped, and false leaves the screen as it is.
                it ?: return@observe
                if (it) {
                    mBinding.btnLogin.navigate(R.id.action_loginFragment_to_verificationCodeFragment)
                }
            })

            WxAuth.mutableLiveData.observe(viewLifecycleOwner, {
                it ?: return@observe

                // Clearing with null after use keeps a re-attached observer from logging in again
                // with the same result. The null check above skips that cleared value.
                jwLogin(it)
                WxAuth.mutableLiveData.postValue(null)
            })

            loginState.observe(viewLifecycleOwner, {
                // Login finishes the activity, UnBinding and UnRegister both open phone binding,
                // and any other value is ignored.
                when (it) {
                    LoginEnum.Login -> {
                        requireActivity().finish()
                    }
                    LoginEnum.UnBinding,
                    LoginEnum.UnRegister -> {
                        mBinding.btnLogin.navigate(R.id.action_loginFragment_to_bindingPhoneNumberFragment)
                    }
                    else -> {}
                }
            })
        }
    }

    override fun initData() {
    }
}

/*
 * Shows the login screen and turns its view model's network events into a loading dialog, a hint
 * dialog or toasts. initView sets up the status bar, hides the navigation bar and runs ARouter
 * injection, which fills the two extras fields from the launch intent. initData then shows an
 * expiry toast when authenticationOverdue carries the matching marker. The dialogs are created
 * lazily and reused for every event.
 */
package com.xs.module_home

import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.dialog.HintDialog
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.module_home.databinding.ActivityLoginBinding
import com.xs.module_home.viewmodel.LoginViewModel

class LoginActivity : BaseActivity() {

    private val mBinding by viewBinding(ActivityLoginBinding::bind)

    // Filled from the intent extras by LoginActivity$$ARouter$$Autowired
    @JvmField
    var authenticationOverdue: String? = null


    @JvmField
    var unLogin: String? = null

    private val mViewModel by viewModels<LoginViewModel>()
    override fun setLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
        // This relies on inject having already filled the field. A null or different value shows
        // nothing.
        authenticationOverdue?.let {
            if (it == "authenticationOverdue") {
                showJWToast(this, "登录失效，请重新登录！")
            }
        }
    }

    override fun createObserver() {
        // Each event type has its own UI action. Any other NetworkViewEvent falls to the empty
        // else branch and is ignored.
        mViewModel.viewEvents.observe(this) { event ->
            when (event) {
                //关闭Loading
                NetworkViewEvent.DismissLoadingDialog -> loadingDialog.cancel()
                //弹出Loading
                NetworkViewEvent.ShowLoadingDialog -> {
                    loadingDialog.show()
                }
                //弹窗
                is NetworkViewEvent.ShowHintDialog -> {
                    hintDialog.setHint(event.message)
                    hintDialog.show()
                }

                //弹Toast
                is NetworkViewEvent.ShowToast -> {
                    showJWToast(this, event.message)
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // Copies the authenticationOverdue and unLogin extras into the fields above.
        ARouter.getInstance().inject(this)
    }

    /**
     * Created on first use, so the activity already exists as the dialog's context, and one
     * instance serves every show and cancel.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    private val hintDialog: HintDialog by lazy {
        HintDialog(this)
    }
}

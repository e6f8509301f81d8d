/*
 * Hosts the password screens in one navigation graph whose first screen is picked from intent
 * extras. It also turns PasswordViewModel events into a loading dialog or a toast. initView
 * injects the extras, chooses the start destination and sets isUpdatePwd on the view model before
 * giving the graph to the controller. createObserver then maps each event to the lazily built
 * dialog or a toast.
 */
package com.xs.module_mine

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.module_mine.databinding.ActivityPasswordBinding
import com.xs.module_mine.viewmodel.PasswordViewModel

class PasswordActivity : BaseActivity() {

    private val mBinding by viewBinding(ActivityPasswordBinding::bind)

    private val mViewModel by viewModels<PasswordViewModel>()

    private val loadingDialog by lazy { LoadingDialog(this) }

    @JvmField
    var forgetPassword: String? = null

    @JvmField
    var createPassword: String? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_password
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // This must run before the extras are compared below, or both fields are still null and
        // neither branch is taken.
        ARouter.getInstance().inject(this)


        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.xml.password_navigation)

        // If both extras match, forgetPassword wins. If neither matches, the graph keeps the start
        // destination declared in its XML and isUpdatePwd keeps whatever value the view model
        // holds.
        if (forgetPassword != null && forgetPassword == "forgetPassword"){
            mViewModel.isUpdatePwd = true
            graph.setStartDestination(R.id.changePasswordFragment)
        } else if (createPassword != null && createPassword == "createPassword"){
            mViewModel.isUpdatePwd = false
            graph.setStartDestination(R.id.changePasswordSecondFragment)
        }
        // The graph is assigned only after setStartDestination, so the chosen screen is the one
        // that opens first.
        navController.graph = graph
    }

    override fun createObserver() {
        mViewModel.viewEvents.observe(this) {
            if (it == NetworkViewEvent.DismissLoadingDialog) {
                loadingDialog.cancel()
            } else if (it == NetworkViewEvent.ShowLoadingDialog) {
                loadingDialog.show()
            } else if (it is NetworkViewEvent.ShowToast) {
                showJWToast(it.message)
            }
        }
    }

    override fun initData() {

    }

}

/*
 * Hosts the settings screens in one navigation graph and opens the location screen directly when
 * launched with the matching extra. It turns SetViewModel events into a loading dialog, a bind
 * hint dialog or a toast. initView injects the extras, initData builds the graph from them, and
 * createObserver handles the events. Both dialogs are created lazily on first use.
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
import com.xs.module_mine.databinding.ActivitySetBinding
import com.xs.module_mine.dialog.WechatBindDialog
import com.xs.module_mine.viewmodel.SetViewModel

class SetActivity : BaseActivity() {

    private val mBinding by viewBinding(ActivitySetBinding::bind)

    private val mViewModel by viewModels<SetViewModel>()

    private val loadingDialog by lazy { LoadingDialog(this) }

    private val wechatBindDialog by lazy { WechatBindDialog(this) }

    @JvmField
    var location: String? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initData() {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.xml.set_navigation)
        // This reads the location field that inject sets in initView, so initView must already
        // have run. For example, the extra "location" = "location" opens locationFragment and sets
        // isJumpEvent, while any other value or no extra opens setFragment.
        if (location != null && location == "location"){
            graph.setStartDestination(R.id.locationFragment)
            mViewModel.isJumpEvent = true
        } else {
            graph.setStartDestination(R.id.setFragment)
        }

        navController.graph = graph
    }

    override fun createObserver() {
        mViewModel.viewEvents.observe(this) {
            if (it == NetworkViewEvent.DismissLoadingDialog) {
                loadingDialog.cancel()
            } else if (it == NetworkViewEvent.ShowLoadingDialog) {
                loadingDialog.show()
            } else if (it is NetworkViewEvent.ShowHintDialog) {
                // The message is set before show, so the dialog displays the text carried by this
                // event.
                wechatBindDialog.message = it.message
                wechatBindDialog.show()
            } else if (it is NetworkViewEvent.ShowToast) {
                showJWToast(it.message)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        ARouter.getInstance().inject(this)
    }

}

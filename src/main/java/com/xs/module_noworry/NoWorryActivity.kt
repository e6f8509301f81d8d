/*
 * Hosts a navigation graph whose start screen depends on intent extras, and passes shop and user
 * values to its view model. initView has ARouter inject the extras before reading them, then sets
 * the start destination and copies the values on. createObserver maps view-model network events to
 * the loading dialog and toasts. Touch dispatch hides the soft keyboard when a press lands outside
 * the focused text field.
 */
package com.xs.module_noworry

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.dialog.LoadingDialog
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.showJWToast
import com.xs.module_noworry.databinding.ActivityNoWorryBinding
import com.xs.module_noworry.viewmodel.NoWorryViewModel

class NoWorryActivity: BaseActivity() {

    /**
     * 服务选择项
     */
    @JvmField
    var price: String? = null

    //门店码
    @JvmField
    var storeId: String? = null

    //头像url
    @JvmField
    var userHeadImgUrl: String? = null

    //用户名
    @JvmField
    var userName: String? = null

    //门店服务标识
    @JvmField
    var store: String? = null

    //商户号
    @JvmField
    var merchantCode: String? = null

    //在押物回收服务标识
    @JvmField
    var recyclerMerchant: String? = null

    private val mBinding by viewBinding(ActivityNoWorryBinding::bind)

    private val mViewModel: NoWorryViewModel by viewModels()

    /**
     * One dialog is created on the first event and serves both the show and cancel events.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun createObserver() {
        mViewModel.viewEvents.observe(this, Observer {
            when (it) {
                is NetworkViewEvent.DismissLoadingDialog -> {
                    loadingDialog.cancel()
                }
                is NetworkViewEvent.ShowLoadingDialog -> {
                    loadingDialog.show()
                }
                is NetworkViewEvent.ShowHintDialog -> {

                }
                is NetworkViewEvent.ShowToast -> {
                    showJWToast(it.message)
                }
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_no_worry
    }

    override fun initData() {
    }

    override fun initView() {
        //注入ARouter依赖
        ARouter.getInstance().inject(this)
        // Sets a white status bar with dark icons and hides the navigation bar.
        ImmersionBar.with(this)
            .statusBarColor(com.xs.lib_base.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        //底部菜单栏容器
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_ContainerView) as NavHostFragment
        //控制器
        val navController = navHostFragment.navController
        //导航文件
        val navInflater = navController.navInflater.inflate(R.xml.no_worry_navigation)
        // The checks run in this order, so price wins if several match: price="price" with
        // store="store" starts at priceFragment. If none matches, the graph keeps its own start
        // destination.
        if (price == "price") navInflater.setStartDestination(R.id.priceFragment)
        else if (store == "store") navInflater.setStartDestination(R.id.storeFragment)
        else if (recyclerMerchant == "recyclerMerchant") navInflater.setStartDestination(R.id.recyclerMerchantFragment)
        //设置界面控制器
        navController.graph = navInflater
        //传值到viewModel

        mViewModel.storeId = storeId ?: ""
        // Null extras become empty strings here, as storeId does above.
        mViewModel.userHeadImgUrl = userHeadImgUrl ?: ""
        mViewModel.userName = userName ?: ""
        mViewModel.merchantCode = merchantCode ?: ""
    }

    /**
     * 点击空白处隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and ev!! throws if the event is null.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                // v is non-null here because isShouldHideKeyboard returns true only for an
                // EditText.
                val windowToken = v!!.windowToken
                hideKeyboard(windowToken, application)
                if (v is EditText) {
                    v.clearFocus()
                }
            }
        }
        // The press is still dispatched, so the touched view receives it after the keyboard hides.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when v is an EditText and the press falls outside its window bounds. A field at
     * left 20 with width 100 covers x 21 to 119, so x = 150 or x = 20 returns true. Null or
     * non-EditText focus returns false.
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Hide keyboard.
     *
     * @param token The token of the window that is making the request,
     * used to relocate the pop-up window.
     */
    fun hideKeyboard(token: IBinder?, context: Context) {
        // A null token skips the request.
        if (token != null) {
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

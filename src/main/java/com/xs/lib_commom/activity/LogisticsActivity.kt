/*
 * Shows a logistics tracking web page for one order inside a WebView. In initView, ARouter injects
 * the "id" extra into id, which goes into the page URL built through ServerConfig.url. The WebView
 * is then configured, the stored login values are written as cookies for that URL, and the page
 * loads. Back presses from the title bar or the hardware key step back through the WebView history
 * and close the activity once no history remains.
 */
package com.xs.lib_commom.activity

import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xs.lib_base.config.ServerConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.base.BaseActivity
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_commom.R
import com.xs.lib_commom.databinding.ActivityLogisticsBinding

class LogisticsActivity : BaseActivity() {

    private val mBinding: ActivityLogisticsBinding by viewBinding(ActivityLogisticsBinding::bind)

    @JvmField
    var id: String? = null

    override fun setLayoutId(): Int = R.layout.activity_logistics

    override fun initView() {
        // This must run before the URL is built, otherwise id is still null here.
        ARouter.getInstance().inject(this)
        var mUrl = ServerConfig.url(
            "https://test.logistics.example/h5/#/subPackages/trading/viewLogistics/index?id=${id ?: ""}")
        initWebViewSettings(mBinding.webView)

        // Cookies are written before loadUrl so that the first request already carries them.
        syncCookie(mUrl)
        mBinding.webView.loadUrl(mUrl)

        // Remote debugging follows the app's debuggable flag, so it is only on in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mBinding.includeTitle.imgBack.setOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }

        initWebViewSettings(mBinding.webView)
    }

    private fun initWebViewSettings(webview: WebView) {
        webview.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every link itself instead of passing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        webview.webChromeClient = WebChromeClient()
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load fetch the page from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
    }

    /**
     * Writes the stored access token time, user id and token as three cookies scoped to url, then
     * persists them, using CookieSyncManager below API 21 and flush on later versions.
     */
    private fun syncCookie(url: String) {
        val cookieManager = CookieManager.getInstance() //创建cookie管理类
        cookieManager.setAcceptCookie(true)  //允许接受cookie
        val accessTokenTime: String? = MmkvHelper.getInstance().mmkv.decodeString(
            MmkvKey.AccessTokenTime.name, ""
        )
        val userId: String? = MmkvHelper.getInstance().getObject(
            MmkvKey.UserId.name, String::class.java
        ) ?: ""
        val token: String? = MmkvHelper.getInstance().mmkv.decodeString(
            MmkvKey.AccessToken.name, ""
        )

        cookieManager.setCookie(url, "accessTokenTime=$accessTokenTime")  //写入本地cookie中
        cookieManager.setCookie(url, "userId=$userId")
        cookieManager.setCookie(url, "accessToken=$token")

        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                // Returning true consumes the key, so the activity stays open while history
                // remains.
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * Hosts the wallet web page in a WebView with a native title bar and back handling. onCreate binds
 * the views, configures the WebView, writes login cookies for the page URL and then loads it. The
 * page title reported by the WebChromeClient replaces the header text. Both the back icon and the
 * hardware back key step back through web history before they close the activity.
 */
package com.xs.module_purse

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xs.lib_base.config.ServerConfig
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey

/**
 * webView承载页面
 */
class WalletActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var imgBack: ImageView
    lateinit var tvTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        webView = findViewById(R.id.web_view)
        imgBack = findViewById(R.id.img_back)
        tvTitle = findViewById(R.id.tv_title)
        initWebViewSettings(webView)
        // The page address is passed through ServerConfig.url, and the result is used for both the
        // cookies and the load.
        val url = ServerConfig.url("https://wallet.example/h5/#/subPackages/wallet/index/index")
        // The cookies are written before loadUrl so that the first page request can carry them.
        syncCookie(url)
        webView.loadUrl(url)
        // Remote debugging of web contents is on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // With no web history left, for example on the first page, the tap closes the activity.
        imgBack.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings(webview: WebView) {

        webview.webViewClient = object : WebViewClient() {
            // Returning false keeps every navigation inside this WebView, so links are not handed
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The header text follows the current page title.
                tvTitle.text = title
            }
        }

        val seting = webview.settings
        seting.javaScriptEnabled = true //设置webview支持javascript脚本
        seting.cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存

        seting.allowFileAccess = false//禁止访问文件

        seting.domStorageEnabled = true
        seting.useWideViewPort = true//设置webview推荐使用的窗口。
        seting.mediaPlaybackRequiresUserGesture = false //设置是否需要用户手动点击播放视频,
        seting.loadWithOverviewMode = true//设置WebView是否使用预览模式加载界面。

        seting.setSupportZoom(true)//支持缩放
    }

    //同步cookie
    private fun syncCookie(url: String) {
        // Stored values that are missing fall back to an empty string, so each cookie is still
        // written, for example as "userId=".
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val accessTokenTime =
            MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.AccessTokenTime.name, "")
        val userId = MmkvHelper.getInstance().getObject(MmkvKey.UserId.name, String::class.java) ?: ""
        val accessToken =
            MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.AccessToken.name, "")

        // setCookie takes one name=value pair per call, which is why the three values go in as
        // separate calls.
        val cookie1 = "accessTokenTime=$accessTokenTime"
        cookieManager.setCookie(url, cookie1)
        val cookie2 = "userId=$userId"
        cookieManager.setCookie(url, cookie2)
        val cookie3 = "accessToken=$accessToken"
        cookieManager.setCookie(url, cookie3)
        // Below Lollipop the legacy CookieSyncManager syncs cookies; from Lollipop on, flush
        // writes them to persistent storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed only when the page steps back; otherwise the activity finishes
            // and the event still goes to super.
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

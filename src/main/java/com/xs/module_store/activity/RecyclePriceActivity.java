/*
 * Hosts a web page in a WebView under a native title bar whose text follows the page title. The
 * back arrow and the hardware back key both step back through the page's history first. They close
 * the activity only when no history is left. The settings are applied before the URL is loaded, so
 * the first page already uses them.
 */
package com.xs.module_store.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.xs.lib_base.config.ServerConfig;
import com.xs.module_store.R;

public class RecyclePriceActivity extends AppCompatActivity {
    private ImageView imgBack;
    private TextView tvTitle;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_price);
        ImmersionBar.with(this)
                .statusBarColor(com.xs.lib_base.R.color.white)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        View titlLayout = findViewById(R.id.include_title);
        imgBack = titlLayout.findViewById(R.id.img_back);
        tvTitle = titlLayout.findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        // The arrow mirrors the back key: it steps back through page history and finishes the
        // activity only when there is nothing to go back to.
        imgBack.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        initWebViewSettings(webView);
        webView.loadUrl(ServerConfig.url("https://store.example/h5/#/pages/quotaInquiry/quotaInquiry"));
        // Remote debugging of WebView contents is switched on only when the app is built
        // debuggable. The call is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With history, the key is consumed. Without it, finish() runs and, since that
                // branch has no return, the event also falls through to super.onKeyDown.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initWebViewSettings(android.webkit.WebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the bar's text, so the bar changes as the
                // user navigates inside the page.
                tvTitle.setText(title);
            }
        });


        webView.getSettings().setJavaScriptEnabled(true);
        // 设置 缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(false);
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setUseWideViewPort(true);  //设定支持viewport
        // Media on the page may start playing without a tap from the user.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setLoadWithOverviewMode(true);   //自适应屏幕
        webView.getSettings().setSupportZoom(true);

    }
}

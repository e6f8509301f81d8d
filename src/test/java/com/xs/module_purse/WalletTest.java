/*
 * Logs a phone in, routes to the wallet path, builds WalletActivity from the intent Robolectric
 * recorded, then checks that the web view loaded the H5 wallet URL and that the login's access
 * token, user id and token-time cookies are set for that URL.
 */
package com.xs.module_purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** W1: the wallet page opens the stand-in server's H5 page with the login's cookies. */
public class WalletTest extends AppTest {

    @Test
    public void walletPageOpensWithTheLoginCookies() throws Exception {
        String userId = LoginHelper.login("13800005101");
        ARouter.getInstance().build("/Wallet_Activity/main").navigation();
        // Navigation queues its start on the main looper, so idling first lets the started intent
        // be read.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();

        String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.url() + "/h5/#/subPackages/wallet/index/index", url);
        String cookies = CookieManager.getInstance().getCookie(url);
        // The cookie string is the failure message, so a mismatch shows what was actually set.
        assertTrue(cookies, cookies.contains("accessToken=" + LoginHelper.token()) && cookies.contains("userId=" + userId)
                && cookies.contains("accessTokenTime=1"));
    }
}

/*
 * Tests of module_home's login flow and of the WeChat entry screen. Before each test, MMKV is
 * cleared and WxAuth gets fresh LiveData, so earlier tests leave nothing behind. The login screen
 * is opened through its ARouter path, and the current navigation fragment is then driven by view
 * ids with type, click and waitFor. Server-side set-up uses plain OkHttp posts to the user-centre
 * endpoints, and SMS codes are read back through server.lastCode. WeChat's answers are delivered
 * through the SDK's MMessageActV2 channel, and WXEntryActivity is built from the recorded Intent.
 * Outcomes are checked through MMKV keys, custom toasts and started Intents.
 */
package com.xs.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xs.lib_base.JWCommonParameters;
import com.xs.lib_base.module.UserModel;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.SingleLiveEvent;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_base.wx_auth.WxAuth;
import com.xs.module_home.fragment.BindingPhoneNumberFragment;
import com.xs.module_home.fragment.LoginFragment;
import com.xs.module_home.fragment.VerifyCodeFragment;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Login (module_home) and the WeChat entry, from /home_activity/Login against the stand-in server.
 */
public class LoginTest extends AppTest {
    /**
     * One client serves all of the set-up posts.
     */
    private static final OkHttpClient http = new OkHttpClient();

    /** As in a new process: logged out, and no earlier test's login screen listening for WeChat. */
    @Before
    public void loggedOut() {
        // Clearing MMKV removes IsLogin, the tokens and the stored user.
        MmkvHelper.getInstance().getMmkv().clear();
        // New LiveData drops any observer left by an earlier test's login screen, so a WeChat
        // answer reaches only this test's screen.
        WxAuth.INSTANCE.setMutableLiveData(new SingleLiveEvent<>());
    }

    // ---- jobs ----

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        LoginActivity login = openLogin(null);
        requestCode(login, "13700000001");
        assertTrue(page(login) instanceof VerifyCodeFragment);
        // The verify page shows the number the code was sent to.
        assertEquals("验证码已发送至 13700000001", text(login, R.id.tv_login_phone));

        // Only the code is typed, with no button tap, so filling in the code is enough to start
        // verification.
        type(login, R.id.et_verify_code, server.lastCode("13700000001"));
        // The login screen closes once login has succeeded.
        waitFor(login::isFinishing);
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsLogin.name()));
        assertEquals("13700000001", MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.PhoneNum.name(), ""));
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.AccessToken.name(), "").isEmpty());
    }

    @Test
    public void weChatOfABoundAccountLogsInAndStoresTheUser() throws Exception {
        register("13700000002", "bound");
        LoginActivity login = openLogin(null);
        // The agreement box must be ticked before the WeChat button does anything.
        click(login, R.id.checkbox);
        click(login, R.id.img_wx);
        // WeChat is not installed under Robolectric, so the button only shows install_wx; the
        // answer is then delivered by hand.
        assertTrue(toasted(login.getString(R.string.install_wx)));

        // The code "bound" was registered with openId wx_open_bound, so the server logs straight
        // in, and the entry screen closes at once.
        assertTrue(wechatSends(authResp("bound")).isFinishing());
        waitFor(login::isFinishing);
        UserModel user = MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name(), UserModel.class);
        assertEquals("wx_open_bound", user.getOpenId());
        // UserId is stored separately, as an object, and must equal the stored user's id.
        assertEquals(user.getUserId(), MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class));
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsLogin.name()));
    }

    @Test
    public void weChatNeverRegisteredRegistersWithAPhone() throws Exception {
        LoginActivity login = openLogin(null);
        // "newcomer" was never registered, so the server asks for a phone and the binding page
        // appears.
        wechatSends(authResp("newcomer"));
        waitFor(() -> page(login) instanceof BindingPhoneNumberFragment);

        // Binding goes through the same verify page as a phone login.
        bindPhone(login, "13700000003");
        waitFor(login::isFinishing);
        UserModel user = MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name(), UserModel.class);
        assertEquals("wx_open_newcomer", user.getOpenId());
        assertEquals("13700000003", MmkvHelper.getInstance().getMmkv().decodeString(MmkvKey.PhoneNum.name(), ""));
    }

    @Test
    public void weChatKnownButUnboundBindsAPhone() throws Exception {
        // The WeChat account "loose" was bound to a user and unbound again: the user centre knows it.
        String body = "{\"mobile\":\"13700000004\",\"code\":\"" + sendCode("13700000004") + "\"}";
        // This plain phone login supplies a token for the bind and unbind calls.
        String token = post("/ucuser/api/sys/User/jwlogin", body, null).getAsJsonObject("data").get("accessToken").getAsString();
        post("/ucuser/api/sys/Oauth/BindAuthor", "{\"code\":\"loose\"}", token);
        post("/ucuser/api/sys/Oauth/UntieAuthor", "{}", token);

        LoginActivity login = openLogin(null);
        wechatSends(authResp("loose"));
        waitFor(() -> page(login) instanceof BindingPhoneNumberFragment);
        bindPhone(login, "13700000005");
        waitFor(login::isFinishing);
        // The account ends up with the same openId as before it was unbound.
        assertEquals("wx_open_loose", MmkvHelper.getInstance().getObject(MmkvKey.UserModule.name(), UserModel.class).getOpenId());
    }

    @Test
    public void agreementLinksOpenTheNotificationPage() {
        LoginActivity login = openLogin(null);
        TextView protocol = page(login).requireView().findViewById(R.id.tv_login_protocol);
        // The agreement text carries its links as ClickableSpans, listed in text order.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        // The first link opens notification 202201044 and the second opens 202201041.
        String[] ids = {"202201044", "202201041"};
        for (int i = 0; i < ids.length; i++) {
            // The span's onClick is called directly, as a tap on its text would do.
            links[i].onClick(protocol);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.xs.lib_commom.activity.NotificationActivity", started.getComponent().getClassName());
            assertEquals(ids[i], started.getStringExtra("notificationId"));
        }
    }

    @Test
    public void weChatPayAndMiniProgramResultsOpenTheOrder() {
        // WXEntryActivity reads this static order id for the orderId extra of the screen it opens.
        JWCommonParameters.TEMP_ORDER_ID = "order-42";
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_OK;
        // A paid result opens TransactionResultActivity, and a cancelled one opens
        // BuyerOrderStateActivity.
        assertOpens(pay, "TransactionResultActivity");
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertOpens(pay, "BuyerOrderStateActivity");
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        // A mini-program status of "20" counts as paid, and "10" does not.
        mini.extMsg = "{\"status\":\"20\"}";
        assertOpens(mini, "TransactionResultActivity");
        mini.extMsg = "{\"status\":\"10\"}";
        assertOpens(mini, "BuyerOrderStateActivity");
        // Without an extra message the screen only closes.
        mini.extMsg = null;
        assertTrue(wechatSends(mini).isFinishing());

        // A cancelled WeChat sign-in posts no code.
        SendAuth.Resp cancelled = authResp("cancelled");
        // The error code is set after authResp, which always sets ERR_OK.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(wechatSends(cancelled).isFinishing());
        // No value on WxAuth's LiveData means no code was passed to the login screen.
        assertNull(WxAuth.INSTANCE.getMutableLiveData().getValue());
    }

    /**
     * This consumes the next recorded start and matches the class by its simple name after the
     * last dot.
     */
    private static void assertOpens(BaseResp resp, String activity) {
        assertTrue(wechatSends(resp).isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("." + activity));
        assertEquals("order-42", started.getStringExtra("orderId"));
    }

    @Test
    public void expiredLoginShowsItsToast() {
        // Any non-null value for this extra makes the login screen show the expired-login toast.
        LoginActivity login = openLogin("authenticationOverdue");
        assertTrue(toasted("登录失效，请重新登录！"));
        assertTrue(page(login) instanceof LoginFragment);
    }

    // ---- rules, branches, error paths ----

    @Test
    public void loginNeedsTheAgreementAValidPhoneAndNoBlacklist() throws Exception {
        LoginActivity login = openLogin(null);
        // Without ticking the agreement box, the tap is refused with check_protocol.
        type(login, R.id.et_login_phone_number, "13700000006");
        click(login, R.id.btn_login);
        assertTrue(toasted(login.getString(R.string.check_protocol)));

        click(login, R.id.checkbox);
        // A ten-digit number starting with 2 fails the mobile check.
        type(login, R.id.et_login_phone_number, "2370000000");
        click(login, R.id.btn_login);
        assertTrue(toasted(login.getString(R.string.check_mobile)));

        // The code is read before the attempt. If it is unchanged afterwards, no new code was sent
        // to the blacklisted number.
        String code = server.lastCode("13900000000");
        type(login, R.id.et_login_phone_number, "13900000000");
        click(login, R.id.btn_login);
        waitFor(() -> toasted("黑名单不可登录"));
        assertEquals(code, server.lastCode("13900000000"));
        assertTrue(page(login) instanceof LoginFragment);
    }

    @Test
    public void wrongCodeClearsTheEntryAndACodeSentAgainLogsIn() throws Exception {
        LoginActivity login = openLogin(null);
        requestCode(login, "13700000007");
        String code = server.lastCode("13700000007");
        // A wrong code is always chosen: "0000", or "1111" when the real code happens to be
        // "0000".
        type(login, R.id.et_verify_code, code.equals("0000") ? "1111" : "0000");
        waitFor(() -> toasted("验证码错误"));
        assertEquals("", text(login, R.id.et_verify_code));

        // The countdown runs 59 s, then the label offers to send again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        // idleFor runs the countdown's delayed ticks in the looper's virtual time, with no real
        // waiting.
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("重新发送短信验证码", text(login, R.id.tv_login_time_remaining));
        // A tap on the label requests a new code and restarts the countdown.
        click(login, R.id.tv_login_time_remaining);
        waitFor(() -> text(login, R.id.tv_login_time_remaining).endsWith("秒后重新获取"));

        // lastCode now returns the code sent again, which must log in.
        type(login, R.id.et_verify_code, server.lastCode("13700000007"));
        waitFor(login::isFinishing);
    }

    @Test
    public void weChatErrorSubCodesShowTheirToasts() throws Exception {
        // The WeChat code "blacklisted" is bound to 13900000000, the number the server refuses.
        register("13900000000", "blacklisted");
        LoginActivity login = openLogin(null);
        // An empty code makes the server answer with a system error.
        wechatSends(authResp(""));
        waitFor(() -> toasted("系统错误"));
        wechatSends(authResp("blacklisted"));
        waitFor(() -> toasted("黑名单不可登录"));
        assertTrue(page(login) instanceof LoginFragment);
        // Neither failure may leave the user logged in.
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsLogin.name()));
    }

    // ---- helpers ----

    private static LoginActivity openLogin(String overdue) {
        // With null, the overdue extra is left out entirely.
        Postcard postcard = ARouter.getInstance().build("/home_activity/Login");
        if (overdue != null) {
            postcard.withString("authenticationOverdue", overdue);
        }
        postcard.navigation();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is built from the routed Intent, so its extras are the router's.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static Fragment page(LoginActivity login) {
        // Draining the looper first commits pending navigation before the current page is looked
        // up.
        ShadowLooper.idleMainLooper();
        // The nav host's primary navigation fragment is the page being shown.
        return login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(LoginActivity login, int id) {
        // Views are looked up in the current page, so the id must belong to that page.
        return ((TextView) page(login).requireView().findViewById(id)).getText().toString();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((TextView) page(login).requireView().findViewById(id)).setText(text);
        // Draining the looper after setText lets the watchers' posted work run.
        ShadowLooper.idleMainLooper();
    }

    /** A tap; the app ignores taps within a second of the last one, a time that tests don't wait. */
    private static void click(LoginActivity login, int id) {
        // Setting the last click time to 0 puts every tap well past the one-second window.
        ViewUtilKt.setLastClickTime(0);
        page(login).requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void requestCode(LoginActivity login, String phone) throws InterruptedException {
        // The agreement box is ticked first; the login button refuses without it.
        click(login, R.id.checkbox);
        type(login, R.id.et_login_phone_number, phone);
        click(login, R.id.btn_login);
        // Sending the code goes to the server, so the test waits for the page to change.
        waitFor(() -> page(login) instanceof VerifyCodeFragment);
    }

    private static void bindPhone(LoginActivity login, String phone) throws InterruptedException {
        type(login, R.id.et_bind_mobile, phone);
        click(login, R.id.btn_send_code);
        // After the send-code tap, the app moves to the same verify page that a phone login uses.
        waitFor(() -> page(login) instanceof VerifyCodeFragment);
        type(login, R.id.et_verify_code, server.lastCode(phone));
    }

    private static boolean toasted(String text) {
        // Only custom toasts count, and the text is matched in the view with id toast_text.
        return ShadowToast.showedCustomToast(text, R.id.toast_text);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms is about 5 s. The final assert evaluates the condition again,
        // so a late success still passes.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SendAuth.Resp authResp(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The response starts as a success; callers can change errCode afterwards.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    /** WeChat hands its answer to the app's WXEntryActivity through the SDK's own channel. */
    private static Activity wechatSends(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // args.content marks the message as a response from WeChat to this app.
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = new Bundle();
        // toBundle writes the response fields. The fixed token entry is what the receiving SDK
        // checks before it accepts the message.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity in the target package; under Robolectric the start is only
        // recorded.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // WXEntryActivity handles the response while it is created; the looper is drained
        // afterwards so that work posted by the handling runs too.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return entry;
    }

    // Server set-up over plain HTTP: a WeChat account bound to a phone, as RegNew leaves it.
    private static void register(String phone, String wechatCode) throws Exception {
        // RegNew binds the phone to openId wx_open_<code> and unionId wx_union_<code>. This is how
        // authResp("bound") maps to the openId wx_open_bound.
        JsonObject answer = post("/ucuser/api/sys/Oauth/RegNew", String.format("{\"codeParams\":{\"mobile\":\"%s\",\"code\":\"%s\"},"
                + "\"openId\":\"wx_open_%s\",\"unionId\":\"wx_union_%s\"}", phone, sendCode(phone), wechatCode, wechatCode), null);
        // subCode 2000 is what the test expects from a successful registration.
        assertEquals(2000, answer.getAsJsonObject("data").get("subCode").getAsInt());
    }

    private static String sendCode(String phone) throws Exception {
        // A code is requested first, and the server's latest code for that phone is then returned.
        post("/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", "{\"mobile\":\"" + phone + "\"}", null);
        return server.lastCode(phone);
    }

    private static JsonObject post(String path, String json, String token) throws Exception {
        // Every body is sent as application/json.
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        // Without a token, no Authorization header is sent.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

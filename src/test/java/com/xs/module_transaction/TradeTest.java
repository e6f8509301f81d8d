package com.xs.module_transaction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.MD5Utils;
import com.xs.ot_android.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the trading tests share: users signed in through the server's login, a shop's goods to
 * buy, orders brought to a status through the server's own endpoints, and screens opened by
 * their ARouter path.
 */
abstract class TradeTest extends AppTest {
    private static final OkHttpClient http = new OkHttpClient();
    private final List<String> shops = new ArrayList<>();
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void recordEachTestsRoutes() throws Exception {
        recordRoutes();
    }

    /** Signs the phone in by its code and leaves the token where the app's login keeps it. */
    static String signIn(String phone) throws IOException {
        call("POST", "/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", null, Map.of("mobile", phone));
        JsonObject data = call("POST", "/ucuser/api/sys/User/jwlogin", null,
                Map.of("clientId", "jw", "mobile", phone, "code", server.lastCode(phone), "isAutoReg", true)).getAsJsonObject("data");
        useToken(data.get("accessToken").getAsString());
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), data.get("userId").getAsString());
        return data.get("accessToken").getAsString();
    }

    static void useToken(String token) {
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.AccessToken.name(), token);
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsLogin.name(), true);
    }

    /** A shop of the phone's user with one goods on sale; the goods id. */
    String shopGoods(String phone, String title, double price) throws IOException {
        String token = signIn(phone);
        call("POST", "/otuser/api/App/Store/AddStore", token, Map.of());
        shops.add(token);
        return call("POST", "/otuser/api/App/Goods/Add", token, Map.of("title", title, "price", price))
                .get("data").getAsString();
    }

    /** The goods the tests published leave the shared server's feeds. */
    @After
    public void deleteGoods() throws IOException {
        for (String token : shops) {
            for (JsonElement g : call("POST", "/otuser/api/App/Goods/OwnedPush", token,
                    Map.of("skipNum", 0, "pageSize", 50, "statusInc", List.of(1, 2, 6))).getAsJsonObject("data").getAsJsonArray("data")) {
                call("PUT", "/otuser/api/GoodsManagement/GoodsCrud/DeleteGoods/"
                        + g.getAsJsonObject().getAsJsonObject("appGoods").get("goodsId").getAsString(), token, Map.of());
            }
        }
    }

    /** An order of the goods, picked up by the buyer, waiting for payment; its id. */
    static String order(String buyer, String goodsId) throws IOException {
        return call("POST", "/otuser/api/Order/OrderPurchase/ConfirmBuy", buyer,
                Map.of("targetId", goodsId, "number", 1, "goodsSourceType", 0, "deliveryType", 1)).get("data").getAsString();
    }

    /** Pays the order from the wallet with the pin, payPwd built as the app builds it. */
    static JsonObject walletPay(String buyer, String orderId, String pin) throws IOException {
        String nonce = "n0nc3x";
        return call("POST", "/otuser/api/Order/OrderPurchase/BalancePay", buyer, Map.of("orderId", orderId,
                "payPwd", MD5Utils.encrypt(MD5Utils.encrypt(pin + "PLACEHOLDER_SALT") + nonce), "nonce", nonce));
    }

    static JsonObject detail(String token, String orderId) throws IOException {
        return call("GET", "/otuser/api/Order/OrderQuery/OrderDetail/" + orderId, token, null).getAsJsonObject("data");
    }

    static JsonObject call(String method, String path, String token, Object body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.get("application/json"), new Gson().toJson(body)));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Navigates by the ARouter path and runs the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return (T) run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static Postcard path(String path) {
        return ARouter.getInstance().build(path);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T run(Intent intent) {
        try {
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            screens.add(screen);
            return screen.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen run last, re-created as on a configuration change. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreated() {
        return (T) screens.get(screens.size() - 1).recreate().get();
    }

    /** The screens a test ran end with it, so none of them keeps observing the shared CommonEvent events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10000);
    }

    /** The list's row at the adapter position, once laid out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen started, once it is started. */
    static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.xs.lib_base.R.id.toast_text)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, once it is showing. */
    static Dialog dialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}

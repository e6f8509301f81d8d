package com.xs.module_publish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.ot_android.AppTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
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

/** What the publish tests share: a signed-in shop owner, the screens by path, the server's answers. */
abstract class PublishTest extends AppTest {
    private static final OkHttpClient http = new OkHttpClient();
    private static final Gson gson = new Gson();
    private final List<String> signedIn = new ArrayList<>();

    /** Signs the phone in (code login), opens its shop and leaves the token where the app keeps it. */
    String signInWithShop(String phone) throws IOException {
        call("POST", "/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", null, Map.of("mobile", phone));
        String token = call("POST", "/ucuser/api/sys/User/jwlogin", null,
                Map.of("mobile", phone, "code", server.lastCode(phone))).getAsJsonObject("data").get("accessToken").getAsString();
        call("POST", "/otuser/api/App/Store/AddStore", token, Map.of());
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.AccessToken.name(), token);
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsLogin.name(), true);
        signedIn.add(token);
        return token;
    }

    /** The goods a test published leave the shared server's feeds: they are deleted. */
    @After
    public void deletePublishedGoods() throws IOException {
        for (String token : signedIn) {
            JsonArray own = call("POST", "/otuser/api/App/Goods/OwnedPush", token,
                    Map.of("skipNum", 0, "pageSize", 50, "statusInc", List.of(1, 2, 6))).getAsJsonObject("data").getAsJsonArray("data");
            for (JsonElement goods : own) {
                call("PUT", "/otuser/api/GoodsManagement/GoodsCrud/DeleteGoods/"
                        + goods.getAsJsonObject().getAsJsonObject("appGoods").get("goodsId").getAsString(), token, Map.of());
            }
        }
    }

    static JsonObject call(String method, String path, String token, Object body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.get("application/json"), gson.toJson(body)));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the path's target is in the build (an excluded module's routes stay out with it). */
    static boolean registered(String path) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

    /** The class the next started activity's intent names, or null if none was started. */
    static String nextStartedClass() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String lastToast() {
        return toastText(ShadowToast.getLatestToast());
    }

    /** Whether a toast with this text has been shown (one action can show two). */
    static boolean toasted(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> toastText(t).equals(text));
    }

    private static String toastText(android.widget.Toast toast) {
        return ((TextView) toast.getView().findViewById(com.xs.lib_base.R.id.toast_text)).getText().toString();
    }
}

package com.xs.module_store;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.SingleLiveEvent;
import com.xs.lib_commom.CommonEvent;
import com.xs.module_store.viewmodel.RefreshEvent;
import com.xs.ot_android.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the store tests share: signed-in users, the server's answers, and the navigations the
 * screens ask ARouter for. Those are recorded whether or not another module has registered the
 * path yet (order confirm, shop, publish, inspection are other modules' screens).
 */
abstract class StoreTest extends AppTest {
    private static final OkHttpClient http = new OkHttpClient();

    /** Each test starts as a new install: nothing stored, every navigation recorded. */
    /** Screens a test opened: closed after it, so that none of them takes the next test's events. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    @Before
    public void freshInstall() throws Exception {
        MmkvHelper.getInstance().getMmkv().clear();
        // The app's event singletons outlive a test; drain what earlier tests left pending.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (SingleLiveEvent<?> event : List.of(CommonEvent.INSTANCE.getPublishGoodsFragmentEvent(),
                CommonEvent.INSTANCE.getDisableGoodsFragmentEvent(), CommonEvent.INSTANCE.getSoldDownGoodsFragment(),
                RefreshEvent.INSTANCE.getRefreshPublishGoodsEvent(), RefreshEvent.INSTANCE.getRefreshJWPublishGoodsEvent(),
                RefreshEvent.INSTANCE.getRefreshDisableGoodsEvent(), RefreshEvent.INSTANCE.getRefreshSoldGoodsEvent())) {
            event.observe(owner, value -> { });
            event.removeObservers(owner);
        }
        recordRoutes();
    }

    static Postcard lastRoute() {
        idle();
        return routed.isEmpty() ? null : routed.get(routed.size() - 1);
    }

    /** Signs the phone in by its verification code, as the app's login leaves it: token, IsLogin, UserId. */
    static String signIn(String phone) throws IOException {
        call("POST", "/ucuser/api/sys/VerifyCode/GetVerifyCodeMac", null, Map.of("mobile", phone));
        JsonObject data = call("POST", "/ucuser/api/sys/User/jwlogin", null,
                Map.of("mobile", phone, "code", server.lastCode(phone))).getAsJsonObject("data");
        String token = data.get("accessToken").getAsString();
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.AccessToken.name(), token);
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.IsLogin.name(), true);
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), data.get("userId").getAsString());
        return token;
    }

    static JsonObject call(String method, String path, String token, Object body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, method.equals("GET") ? null
                        : RequestBody.create(MediaType.get("application/json"), body == null ? "" : new Gson().toJson(body)));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The first goods of the feed whose title has the text. */
    static JsonObject goods(String title) throws IOException {
        return call("POST", "/otuser/api/App/Home/AppGoods", null, Map.of("skipNum", 0, "pageSize", 50, "titleLike", title))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The fragment hosted in a plain activity, as MainActivity2's pager hosts its tabs. */
    static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.xs.lib_base.R.id.toast_text)).getText().toString();
    }
}

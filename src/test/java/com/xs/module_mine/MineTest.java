package com.xs.module_mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.LoginHelper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the mine tests share: a new install each test, the navigations the screens ask ARouter
 * for (recorded whether or not the target's module has registered its path yet), waiting for the
 * server's answers, and the Mine tab hosted in a plain activity.
 */
abstract class MineTest extends AppTest {
    static final MMKV mmkv = MmkvHelper.getInstance().getMmkv();

    @Before
    public void freshInstall() throws Exception {
        MmkvHelper.getInstance().getMmkv().clear();
        recordRoutes();
    }

    /** GETs a path of the stand-in server as the signed-in user. */
    static JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + LoginHelper.token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Clicks the view and returns the navigation it asked for. */
    static Postcard clickRoute(View view) {
        int before = routed.size();
        view.performClick();
        idle();
        assertTrue("no navigation", routed.size() > before);
        return routed.get(routed.size() - 1);
    }

    /** The Mine tab from its path, hosted in a plain activity as MainActivity2's pager hosts it. */
    static MineFragment mineTab() {
        MineFragment tab = (MineFragment) ARouter.getInstance().build("/mine_fragment/mine").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    /** The Mine tab once the signed-in user's shop has answered (it writes IsAccess). */
    static MineFragment signedInTab() throws InterruptedException {
        MineFragment tab = mineTab();
        await(() -> mmkv.contains(MmkvKey.IsAccess.name()));
        return tab;
    }

    /** Pulls the tab down and waits for the shop's answer. */
    static void refresh(MineFragment tab) throws InterruptedException {
        mmkv.remove(MmkvKey.IsAccess.name());
        ((SmartRefreshLayout) tab.requireView().findViewById(R.id.srl_mine)).autoRefresh();
        await(() -> mmkv.contains(MmkvKey.IsAccess.name()));
    }

    /** Starts the activity of the last navigation, as the system would. */
    static <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The screen the activity's navigation host shows. */
    static Fragment page(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.xs.lib_base.R.id.toast_text)).getText().toString();
    }
}

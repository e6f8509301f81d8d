package com.xs.module_mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.ot_android.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the mine tests share: a new install each test, the navigations the screens ask ARouter
 * for (recorded whether or not the target's module has registered its path yet), waiting for the
 * server's answers, and the Mine tab hosted in a plain activity.
 */
abstract class MineTest extends AppTest {
    static final List<Postcard> routed = new CopyOnWriteArrayList<>();
    static final MMKV mmkv = MmkvHelper.getInstance().getMmkv();

    /** ARouter's pre-navigation hook: records each postcard and lets the navigation go on. */
    public static class RouteRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            routed.add(postcard);
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    @Before
    @SuppressWarnings("unchecked")
    public void freshInstall() throws Exception {
        routed.clear();
        MmkvHelper.getInstance().getMmkv().clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/mine_test/routes", "mine_test", -1, Integer.MIN_VALUE);
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(PretreatmentService.class.getName(), meta);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(meta.getPath(), meta));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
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

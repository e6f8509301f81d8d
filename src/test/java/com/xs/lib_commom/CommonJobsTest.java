/*
 * Robolectric tests that drive lib_commom's screens and dialogs the way the app reaches them. Each
 * activity test navigates to an ARouter path, takes the Intent that the shadow application
 * recorded, and builds the activity from it, so the extras under test come through the route.
 * Results that arrive from network threads are polled with await, which keeps draining the main
 * looper. The map tests feed a position through the shadow LocationManager and read the result
 * code and extras. The dialog tests host their dialog in a bare Activity. Sign-in state is shared
 * with app code through MMKV and the process-wide CookieManager.
 */
package com.xs.lib_commom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_commom.activity.LogisticsActivity;
import com.xs.lib_commom.activity.LogisticsListActivity;
import com.xs.lib_commom.activity.MapActivity;
import com.xs.lib_commom.activity.NotificationActivity;
import com.xs.lib_commom.dialog.ChargeDialog;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.ot_android.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** lib_commom's jobs and the map picker, from their ARouter paths against the stand-in server. */
public class CommonJobsTest extends AppTest {

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time rather than Robolectric's clock, because the network
        // answers come from real background threads.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each round first runs what those threads posted to the main looper, so their
            // callbacks land before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition, so a condition that is true right
            // at the deadline still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // With 20 ms pauses against a 5 s deadline, this makes at most about 250 rounds.
            Thread.sleep(20);
        }
    }

    /**
     * Extras come as key/value pairs: routed(path, "id", "9001") adds withString("id", "9001"). An
     * odd count throws ArrayIndexOutOfBoundsException on extra[i + 1].
     */
    private static Intent routed(String path, String... extra) {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < extra.length; i += 2) {
            postcard.withString(extra[i], extra[i + 1]);
        }
        // navigation() without a context starts from the application, so under Robolectric the
        // start is recorded rather than run.
        postcard.navigation();
        // Draining the looper first lets a start that the router posted to the main thread be
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        // Takes and removes the oldest recorded start; it is null if the route started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void logisticsPageOpensSignedInWithCookies() {
        // The token is written with a raw MMKV encode, while the user id goes through putObject;
        // the page must turn both into cookies.
        MmkvHelper.getInstance().getMmkv().encode(MmkvKey.AccessToken.name(), "tok1");
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), "42");
        Intent intent = routed("/common_activity/Logistics", "id", "9001");
        Activity activity = Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();

        String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page is the h5 hash route under the server's base URL, and its id query comes from
        // the routed "id" extra.
        assertEquals(server.url() + "/h5/#/subPackages/trading/viewLogistics/index?id=9001", url);
        // Looking the cookies up by the loaded URL checks that they were set for that same host.
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("accessToken=tok1") && cookies.contains("userId=42"));
    }

    @Test
    public void courierPickGoesOutThroughLogisticsEvent() throws Exception {
        Intent intent = routed("/common_activity/LogisticsList");
        Activity activity = Robolectric.buildActivity(LogisticsListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The courier list is filled asynchronously from the server, so the wait ends at the first
        // non-empty adapter.
        await(() -> rv.getAdapter().getItemCount() > 0);
        // Robolectric does not lay views out by itself; measuring and laying out at 1080×1920
        // makes the RecyclerView bind holders, so findViewHolderForAdapterPosition returns one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);

        // Row 0 is the "常用" header, row 1 the seed's first courier.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tap publishes the chosen courier on CommonEvent's LogisticsEvent LiveData and then
        // closes the list.
        assertEquals("顺丰速运", CommonEvent.INSTANCE.getLogisticsEvent().getValue().getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationShowsTheServersText() throws Exception {
        // The notification id is passed as a String extra, not a number.
        Intent intent = routed("/common_activity/notification", "notificationId", "202201044");
        Activity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        // The text comes from the server, so the test waits for any content before it compares.
        await(() -> content.getText().length() > 0);
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(content.getText().toString().startsWith("这是测试服务器提供的用户协议"));
    }

    @Test
    public void mapPickerAnswers456WithTheDevicePosition() {
        // Permissions are granted before setup so the picker's permission check passes when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = routed("/common_activity/map");
        Activity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        Location here = new Location("gps");
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        // The device has no fix yet: the picker waits for the next one of its GPS.
        shadowOf((android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // Running the looper delivers the simulated fix to the picker's location listener.
        ShadowLooper.idleMainLooper();
        // The label puts latitude first, then longitude.
        assertEquals("纬度 22.54，经度 113.95", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_name)).setText("科技园店");
        ((EditText) activity.findViewById(R.id.et_address)).setText("南山区科技园一路1号");
        activity.findViewById(R.id.btn_confirm).performClick();

        // 456 is the result code for a confirmed pick; name, address, lat and lon come back as
        // extras.
        assertEquals(456, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("科技园店", result.getStringExtra("name"));
        assertEquals("南山区科技园一路1号", result.getStringExtra("address"));
        // Doubles are compared within 1e-9; the default of 0 would fail if the extra were missing.
        assertEquals(22.54, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(113.95, result.getDoubleExtra("lon", 0), 1e-9);
    }

    @Test
    public void mapPickerWithoutPermissionHasNoPositionToAnswer() {
        Intent intent = routed("/common_activity/map");
        Activity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // The user refuses the permission the picker asked for.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("未能获取位置", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_name)).setText("科技园店");
        activity.findViewById(R.id.btn_confirm).performClick();
        // With no position, confirming keeps the picker open even though a name is filled in.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chargeDialogCardGoesToTheWeChatSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChargeDialog dialog = new ChargeDialog(activity);
        dialog.show();
        // The comparison with == checks that this exact dialog is the one shown last.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && dialog.isShowing());

        dialog.findViewById(R.id.cl_charge).performClick();
        // Running the looper lets the work posted by the click reach the WeChat SDK.
        ShadowLooper.idleMainLooper();
        // WeChat is not installed here: the real SDK refuses the request and nothing is started.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed")));
        // getNextStartedActivity returning null shows the click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dialog is dismissed even though the SDK refused the request.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ensureDialogShowsItsContentUnderTheTips() {
        OptionEnsureDialog dialog = new OptionEnsureDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setTips("确认删除订单？");
        dialog.setContent("删除后不可恢复");
        TextView content = dialog.findViewById(R.id.content_tv);
        // After setContent, the content view is visible and holds the text that was set.
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("删除后不可恢复", content.getText().toString());
    }
}

/*
 * Exercises the shop page and its editor against the test server. logIn creates a user with a
 * shop, openShop routes to the shop path and waits until the name is filled, and openEditor clicks
 * the edit icon and builds the editor from the intent that click recorded. nextStarted consumes
 * recorded intents one at a time, so each click must be followed by exactly one read, in order.
 * The tests cover paging through 21 goods, saving a new name, place and camera avatar that the
 * shop page then shows, hiding the edit icon from non-owners, refusing an empty name, and
 * TestActivity's layout.
 */
package com.xs.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.lib_commom.activity.MapActivity;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.module_shop.activity.ShopEditActivity;
import com.xs.module_shop.viewmodel.ShopViewModel;
import com.xs.ot_android.AppTest;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** SH1 and SH2: a shop's page and its editor, from the shop's ARouter path against the stand-in server. */
public class ShopTest extends AppTest {
    /** Signs the phone in and returns {userId, storeId}: AddStore again answers the shop the login opened. */
    private static String[] logIn(String phone) throws IOException {
        String userId = LoginHelper.login(phone);
        String storeId = LoginHelper.post("/otuser/api/App/Store/AddStore", new JsonObject(), LoginHelper.token())
                .getAsJsonObject("data").get("storeId").getAsString();
        // Order is {userId, storeId}; openShop reads owner[0] as the user and owner[1] as the
        // store.
        return new String[]{userId, storeId};
    }

    /** Runs the main looper, its clock going on, until the condition holds (network answers come on other threads). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any idling, so one already true returns at once. Each
        // pass advances the main looper's clock by 20 ms, so posts delayed on it run too. Past 5
        // seconds the test fails with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private static String text(Activity activity, int id) {
        // EditText is a TextView, so this reads the editor's input fields as well as plain labels.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // Idling lets queued starts be recorded; getNextStartedActivity then removes and returns
        // the oldest one, or null if none is left.
        ShadowLooper.idleMainLooper();
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ActivityController<ShopActivity> openShop(String[] owner) throws InterruptedException {
        ARouter.getInstance().build("/shop_activity/shop").withString("storeId", owner[1])
                .withString("userId", owner[0]).navigation();
        // setup runs create, start and resume, so the page begins loading from the server here.
        ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class, nextStarted()).setup();
        // A non-empty name is the sign that the shop info has arrived; the goods list may still be
        // loading.
        await(() -> text(shop.get(), R.id.shop_name_tv).length() > 0);
        return shop;
    }

    private static ShopEditActivity openEditor(ShopActivity shop) {
        // The click only records the editor's start intent; the editor is built from it on the
        // next line.
        shop.findViewById(R.id.edit_iv).performClick();
        return Robolectric.buildActivity(ShopEditActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void shopShowsItsInfoAndGoodsPageByPage() throws Exception {
        String[] owner = logIn("13800005001");
        Set<String> ids = new HashSet<>();
        // 21 goods, one more than the first page holds: 20 rows load first and the 21st arrives
        // with load-more. Prices run 1001 to 1021, and each Add answers the new goods id in
        // "data".
        for (int i = 1; i <= 21; i++) {
            JsonObject goods = new JsonObject();
            goods.addProperty("title", "测试机 " + i);
            goods.addProperty("price", 1000 + i);
            goods.addProperty("levelName", "靓机");
            ids.add(LoginHelper.post("/otuser/api/App/Goods/Add", goods, LoginHelper.token()).get("data").getAsString());
        }
        ShopActivity shop = openShop(owner).get();
        RecyclerView goods = shop.findViewById(R.id.model_rv);
        await(() -> goods.getAdapter().getItemCount() == 20);
        assertEquals("用户5001", text(shop, R.id.shop_name_tv));
        // The published count covers all 21 goods even though only 20 rows are loaded.
        assertEquals("21", text(shop, R.id.publish_num_tv));

        ((SmartRefreshLayout) shop.findViewById(R.id.smart_refresh)).autoLoadMore();
        await(() -> goods.getAdapter().getItemCount() == 21);

        // The row click is expected to start product detail carrying a goodId from the ones added
        // above.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals("com.xs.module_store.activity.ProductDetailActivity", detail.getComponent().getClassName());
        assertTrue(ids.contains(detail.getStringExtra("goodId")));

        // The detail intent was consumed just above, so this nextStarted returns the editor's
        // intent, whose parcelable carries the shop's info.
        shop.findViewById(R.id.edit_iv).performClick();
        Intent edit = nextStarted();
        assertEquals(ShopEditActivity.class.getName(), edit.getComponent().getClassName());
        ShopBaseInfoBean.StoreSimpleInfoDTO info = edit.getParcelableExtra("storeSimpleInfo");
        assertEquals(owner[1], info.getStoreId());
    }

    @Test
    public void editorSavesAvatarNameAndPlaceForTheShopPage() throws Exception {
        String[] owner = logIn("13800005002");
        ActivityController<ShopActivity> shop = openShop(owner);
        ShopEditActivity edit = openEditor(shop.get());
        // The shop page is paused and stopped as it would be behind the editor, so the later
        // start().resume() brings it back the way returning from the editor does.
        shop.pause().stop();
        assertEquals("用户5002", text(edit, R.id.nick_name_tv));

        Application app = RuntimeEnvironment.getApplication();
        // Storage, camera and location are granted up front so the location and camera actions
        // below go ahead without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ((EditText) edit.findViewById(R.id.nick_name_tv)).setText("二手精品店");
        edit.findViewById(R.id.location_tv).performClick();
        // The location click starts MapActivity for a result; the recorded intent is reused to
        // build the map and to hand its result back.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before the map is built, and the location is simulated
        // after, so the map's request is in place when the fix arrives at 22.54, 113.95.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, pick.intent).setup().get();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        shadowOf(locations).simulateLocation(here);
        // Idling delivers the simulated location on the main looper.
        ShadowLooper.idleMainLooper();
        ((EditText) map.findViewById(R.id.et_name)).setText("科技园店");
        map.findViewById(R.id.btn_confirm).performClick();
        // The map's result code and intent go to the editor as if the map had finished, which
        // fills in the place name.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("科技园店", text(edit, R.id.location_tv));

        // The camera is a device: a stand-in that answers with a picture.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Camera");
        // A camera activity is registered with an ACTION_IMAGE_CAPTURE filter and the DEFAULT
        // category, so the editor's capture intent resolves to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Intents recorded so far are dropped, so the next for-result intent read is the camera's.
        shadowOf(app).clearNextStartedActivities();
        edit.findViewById(R.id.shop_iv).performClick();
        // The avatar click shows a dialog whose camera option starts the capture.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(edit).getNextStartedActivityForResult();
        // The result's "data" extra holds a 16×16 bitmap, the thumbnail form a capture result
        // carries.
        shadowOf(edit).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        // The editor logs a line starting with url--> under its tag; this test waits for it as the
        // sign the picture upload answered before saving.
        await(() -> ShadowLog.getLogsForTag("ShopEditActivity").stream().anyMatch(l -> l.msg.startsWith("url-->")));

        edit.findViewById(R.id.save_tv).performClick();
        // Saving finishes the editor once the server accepts it; waiting on isFinishing covers
        // that round trip.
        await(edit::isFinishing);

        shop.start().resume();
        // After resuming, the page must refetch to show the new name, so it is awaited rather than
        // read at once.
        await(() -> text(shop.get(), R.id.shop_name_tv).equals("二手精品店"));
        assertEquals("科技园店", text(shop.get(), R.id.location_tv));
        // The avatar URL is not shown as text, so it is read from the ShopViewModel's base info.
        String avatar = new ViewModelProvider(shop.get()).get(ShopViewModel.class).baseInfo.getValue()
                .getStoreSimpleInfo().getUserHeadImgUrl();
        assertTrue(avatar, avatar.startsWith("https://shop-bucket.example/test/imgApp/"));
        // The bucket host is stripped and the remaining path fetched from the test server; a 200
        // shows the upload was stored there.
        URL stored = new URL(server.url() + "/" + avatar.substring("https://shop-bucket.example/".length()));
        assertEquals(200, ((HttpURLConnection) stored.openConnection()).getResponseCode());
    }

    @Test
    public void onlyTheOwnerGetsTheEditIcon() throws Exception {
        String[] owner = logIn("13800005003");
        // Logging in the second phone makes it the signed-in user, so the first phone's shop is
        // viewed by a non-owner.
        logIn("13800005004");
        ShopActivity shop = openShop(owner).get();
        assertEquals("用户5003", text(shop, R.id.shop_name_tv));
        assertEquals(View.GONE, shop.findViewById(R.id.edit_iv).getVisibility());
    }

    @Test
    public void saveWithoutANameIsRefusedAndTheEditorStays() throws Exception {
        ShopEditActivity edit = openEditor(openShop(logIn("13800005005")).get());
        ((EditText) edit.findViewById(R.id.nick_name_tv)).setText("");
        edit.findViewById(R.id.save_tv).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast uses the app's own view, so its text is read through the toast_text id rather
        // than the toast's default text.
        assertEquals("店铺名称不能为空", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // Two seconds of looper time pass, so a delayed finish would have run; the editor must
        // still be open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void testScreenShowsItsLayout() {
        // TestActivity needs no login or server; the test only checks that its layout holds the
        // goods list.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.model_rv));
    }
}

/*
 * Tests the Mine screens reached from the tab: binding to a scanned recycler, favourites, customer
 * bookings and the report history. Each test signs in with LoginHelper and sets up server records
 * through LoginHelper.post, get or MineFixtures. It then opens screens from routed ARouter
 * postcards, or clicks views and reads the captured postcard with clickRoute. await polls until
 * data loaded in the background is shown. The page helper finds the bookings page for a filter
 * position among the activity's fragments.
 */
package com.xs.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.xs.lib_base.ScanNoWorryCodeActivity;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_commom.dialog.BigImageDialog;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.ot_android.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import otserver.MineFixtures;

/** M2 binding a scanned recycler, M7 favourites, M8 customer bookings, M9 report history; their rules. */
public class MineScreensTest extends MineTest {

    @Test
    public void scannedRecyclerCodeOpensItsShopToBindTo() throws Exception {
        // LoginHelper.login signs the account in, and signedInTab returns the Mine tab for that
        // account.
        LoginHelper.login("13511110006");
        MineFragment tab = signedInTab();
        Activity host = tab.requireActivity();

        tab.requireView().findViewById(R.id.img_scan_code).performClick();
        idle();
        // The scan icon starts ScanNoWorryCodeActivity for a result; the test answers as the
        // scanner would, with a recycler code.
        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ScanNoWorryCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "jiuwu_1:9001"));
        idle();
        // routed holds the postcards ARouter was asked to open; the last one goes to the shop
        // detail with the part after the colon, so "jiuwu_1:9001" gives "9001".
        Postcard p = routed.get(routed.size() - 1);
        assertEquals("/mine_activity/StoreDetailActivity", p.getPath());
        assertEquals("9001", p.getExtras().getString("scanStoreId"));

        // open builds the activity that was just routed to; await polls until its shop name has
        // loaded.
        StoreDetailActivity shop = open(StoreDetailActivity.class);
        await(() -> text(shop.getWindow().getDecorView(), R.id.tv_store_name).equals("深圳旧物回收"));
        assertEquals("8", text(shop.getWindow().getDecorView(), R.id.tv_job_year));
        shop.findViewById(R.id.imageView16).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BigImageDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Saving binds the shop and closes the screen with a toast; only after the tab is
        // refreshed are the MMKV bind flag and the hidden not-open panel updated.
        shop.findViewById(R.id.btn_save).performClick();
        await(shop::isFinishing);
        assertEquals("绑定成功", lastToast());
        refresh(tab);
        assertTrue(mmkv.decodeBool(MmkvKey.IsBindMerchant.name()));
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.cl_wuyou_not_open).getVisibility());
    }

    @Test
    public void scannerTakesOnlyRecyclerCodes() {
        // The activity is built without setup, so only its scan callback runs: a non-recycler code
        // returns true with a toast, and a recycler code returns false.
        ScanNoWorryCodeActivity scanner = Robolectric.buildActivity(ScanNoWorryCodeActivity.class).get();

        assertTrue(scanner.onScanResultCallback(new Result("https://www.app.example/goods/1", null, null, BarcodeFormat.QR_CODE)));
        assertEquals("请扫描回收商二维码", lastToast());
        assertFalse(scanner.onScanResultCallback(new Result("jiuwu_1:9001", null, null, BarcodeFormat.QR_CODE)));
    }

    @Test
    public void favouritesListLatestFirstAndCancel() throws Exception {
        LoginHelper.login("13511110007");
        JsonObject feed = new JsonObject();
        feed.addProperty("skipNum", 0);
        feed.addProperty("pageSize", 2);
        // Takes the first two goods of the home feed and favourites both with StatisticAdd type
        // 51, in feed order.
        JsonArray goods = LoginHelper.post("/otuser/api/App/Home/AppGoods", feed, null)
                .getAsJsonObject("data").getAsJsonArray("data");
        for (int i = 0; i < 2; i++) {
            JsonObject collect = new JsonObject();
            collect.addProperty("type", 51);
            collect.addProperty("targetId", goods.get(i).getAsJsonObject().get("goodsId").getAsString());
            LoginHelper.post("/otuser/api/Statistic/StatisticAdd", collect, LoginHelper.token());
        }

        ARouter.getInstance().build("/mine_activity/Collect").navigation();
        CollectActivity screen = open(CollectActivity.class);
        RecyclerView list = screen.findViewById(R.id.collect_rv);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the favourite added last, goods index 1, so the list runs from latest to
        // earliest.
        View latest = row(list, 0).itemView;
        assertEquals(goods.get(1).getAsJsonObject().get("title").getAsString(), text(latest, R.id.model_desp_1_tv));

        latest.findViewById(R.id.cancel_collect_tv).performClick();
        Dialog ensure = ShadowDialog.getLatestDialog();
        assertTrue(ensure instanceof OptionEnsureDialog);
        // Cancelling asks for confirmation first; after confirming, only goods index 0 is left,
        // and tapping it routes to its detail with its id.
        ensure.findViewById(com.xs.lib_commom.R.id.confirm_tv).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);

        Postcard detail = clickRoute(row(list, 0).itemView);
        assertEquals("/store_activity/detail_store", detail.getPath());
        assertEquals(goods.get(0).getAsJsonObject().get("goodsId").getAsString(), detail.getExtras().getString("goodId"));
    }

    /** The list of the bookings page that shows the status filter of position. */
    private static RecyclerView page(PrebookActivity screen, int position) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped, and pages not yet created make the lookup
            // throw.
            if (f.getArguments() != null && f.getArguments().getInt("position") == position) {
                return f.requireView().findViewById(R.id.prebook_rv);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void bookingsPagesFilterByStatus() throws Exception {
        LoginHelper.login("13511110008");
        MineFixtures.book(server, "13511110008", "13611110008", "iPhone 13", 2100, Map.of("内存", "128G"));
        // The second booking is ended, so tab 0 lists both bookings, tab 1 only the open one and
        // tab 2 only the ended one.
        String ended = MineFixtures.book(server, "13511110008", "13611110018", "Mate 50", 1800, Map.of("内存", "256G"));
        assertEquals(0, get("/otuser/api/Recycle/RecycleBooked/EndBooked?id=" + ended).get("code").getAsInt());

        ARouter.getInstance().build("/mine_activity/Prebook").navigation();
        PrebookActivity screen = open(PrebookActivity.class);
        await(() -> page(screen, 0).getAdapter().getItemCount() == 2);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        await(() -> page(screen, 1).getAdapter().getItemCount() == 1);
        assertEquals("iPhone 13", text(row(page(screen, 1), 0).itemView, R.id.model_info_tv));
        tabs.getTabAt(2).select();
        await(() -> page(screen, 2).getAdapter().getItemCount() == 1);
        assertEquals("Mate 50", text(row(page(screen, 2), 0).itemView, R.id.model_info_tv));
    }

    @Test
    public void bookingDetailDialsChecksAndEndsTheBooking() throws Exception {
        LoginHelper.login("13511110009");
        String id = MineFixtures.book(server, "13511110009", "13611110009", "iPhone 13", 2100, Map.of("内存", "128G"));

        ARouter.getInstance().build("/mine_activity/Prebook").navigation();
        PrebookActivity list = open(PrebookActivity.class);
        await(() -> page(list, 0).getAdapter().getItemCount() == 1);
        // clickRoute clicks the row and returns the postcard it routed; the detail route carries
        // the booking id.
        Postcard p = clickRoute(row(page(list, 0), 0).itemView);
        assertEquals("/mine_activity/Prebook_Detail", p.getPath());
        assertEquals(id, p.getExtras().getString("id"));
        // peek leaves the detail intent queued, so open can still use it and the same intent can
        // later build a second detail screen.
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();

        PrebookDetailActivity detail = open(PrebookDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> text(root, R.id.phone_tv).equals("13611110009") && text(root, R.id.user_name_tv).equals("用户0009"));
        assertEquals("待到店", text(root, R.id.prebook_state_tv));
        assertEquals("iPhone 13", text(root, R.id.model_name_tv));
        View param = row(detail.findViewById(R.id.pone_param_rv), 0).itemView;
        assertEquals("内存", text(param, R.id.item_name));
        assertEquals("128G", text(param, R.id.value_name));
        detail.findViewById(R.id.phone_tv).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the phone number starts a dial intent with a tel URI of the customer's number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13611110009", dial.getDataString());
        Postcard check = clickRoute(detail.findViewById(R.id.check_tv));
        // The check button routes to the inspection with the booking id as prebookId and closes
        // the detail.
        assertEquals("/inspection_activity/main", check.getPath());
        assertEquals(id, check.getExtras().getString("prebookId"));
        assertTrue(detail.isFinishing());

        PrebookDetailActivity again = Robolectric.buildActivity(PrebookDetailActivity.class, detailIntent).setup().get();
        await(() -> text(again.getWindow().getDecorView(), R.id.phone_tv).equals("13611110009"));
        // On an open booking this button ends it: the screen closes and the server status turns to
        // 1; the server call is wrapped so any exception becomes an AssertionError inside the
        // polled condition.
        again.findViewById(R.id.un_check_finish_tv).performClick();
        assertTrue(again.isFinishing());
        await(() -> {
            try {
                return get("/otuser/api/Recycle/RecycleBooked/GetDetail?id=" + id).getAsJsonObject("data").get("status").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void endedInspectedBookingShowsItsReportAndPublishes() throws Exception {
        String shopUser = LoginHelper.login("13511110010");
        String id = MineFixtures.book(server, "13511110010", "13611110010", "iPhone 13", 2100, Map.of("内存", "128G"));
        // MineFixtures.inspect attaches an inspection to the booking and returns its detect id;
        // ending the booking afterwards gives the ended state the detail shows.
        String detectId = MineFixtures.inspect(server, id);
        get("/otuser/api/Recycle/RecycleBooked/EndBooked?id=" + id);

        ARouter.getInstance().build("/mine_activity/Prebook_Detail").withString("id", id).withString("userId", shopUser).navigation();
        PrebookDetailActivity detail = open(PrebookDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> text(root, R.id.imei_tv).startsWith("IMEI: 86"));
        assertEquals("已结束", text(root, R.id.prebook_state_tv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.model_info_cons).getVisibility());
        // Tapping the IMEI copies the whole displayed text, prefix included, unlike the inspection
        // screen's copy button.
        detail.findViewById(R.id.imei_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(root, R.id.imei_tv), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // For an ended, inspected booking the same button routes to publishing with the detect id
        // and the device name.
        Postcard publish = clickRoute(detail.findViewById(R.id.un_check_finish_tv));
        assertEquals("/publish_activity/quality_publish", publish.getPath());
        assertEquals(detectId, publish.getExtras().getString("detectId"));
        assertEquals("iPhone 13", publish.getExtras().getString("deviceName"));
    }

    @Test
    public void reportHistoryListsSearchesAndOpensAReport() throws Exception {
        LoginHelper.login("13800000001");

        ARouter.getInstance().build("/mine_activity/InspectionHistory").navigation();
        InspectionHistoryActivity screen = open(InspectionHistoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_inspection_history);
        // This account has more than three reports; searching for "Mate" through tv_cancel must
        // narrow the list to three.
        await(() -> list.getAdapter().getItemCount() > 3);
        ((EditText) screen.findViewById(R.id.et_search)).setText("Mate");
        screen.findViewById(R.id.tv_cancel).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0).itemView;
        // Names must read "Mate 50 " followed by digits and G; the failure message is the name
        // actually shown.
        assertTrue(text(first, R.id.tv_device_name), text(first, R.id.tv_device_name).matches("Mate 50 \\d+G"));

        Postcard report = clickRoute(first);
        assertEquals("/inspection_activity/main", report.getPath());
        // A history row opens the inspection screen in history mode with a non-empty detect id.
        assertEquals("history", report.getExtras().getString("history"));
        assertFalse(report.getExtras().getString("detectId").isEmpty());
    }
}

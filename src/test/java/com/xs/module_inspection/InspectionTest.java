/*
 * Walks each inspection job from a signed-in shop through the inspection screen and checks both
 * the views and what the server stored. The inherited helpers bring up an iPhone or Android
 * screen. androidToDetail and detailToResult advance the Android path, and get or call read
 * records back from the server with the session token. The tests go step by step: device info, the
 * app install and function report on iPhone, the Android hardware choices and scanned report, the
 * detail and appearance pages, photographs, linking to a booking, the history report and
 * cancelling. detectId reads the current inspection id from the activity's shared view model so
 * server records can be looked up.
 */
package com.xs.module_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.module_inspection.dialog.InspectionCancelDialog;
import com.xs.module_inspection.dialog.InstallAppDialog;
import com.xs.module_inspection.dialog.IosFunInspectionConnAppDialog;
import com.xs.module_publish.QualityPublishActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Map;

import otserver.MineFixtures;

/** The inspection jobs (I1-I9), from the inspection screen's path against the stand-in server. */
public class InspectionTest extends InspectionFlow {

    @Test
    public void iphoneIsConnectedAndItsInspectionOpens() throws Exception {
        // The name, IMEI, serial and storage shown come from the connected iPhone's device info
        // once iphoneScreen has reached the iPhone inspection page.
        InspectionActivity screen = iphoneScreen("13900170001");
        assertEquals("iPhone 13", text(screen, R.id.tv_device_name));
        assertEquals("IMEI:356789012345678", text(screen, R.id.tv_imei));
        assertEquals("序列号:F2LXK0ABCD12", text(screen, R.id.tv_serial_number));
        assertEquals("128G", text(screen, R.id.tv_rom));
        assertNotNull(find(screen.getWindow().getDecorView(), "颜色"));
    }

    @Test
    public void iphoneFunctionInspectionSubmitsThePhonesReport() throws Exception {
        InspectionActivity screen = iphoneScreen("13900170002");
        // iphone.heard collects the commands the app sends to the device and iphone.say feeds
        // device messages back, so the test waits for the install request before reporting
        // progress.
        until("install asked", () -> iphone.heard.contains("InstallApp"));
        iphone.say("InstallProgress=40");
        // At 40 the install dialog must be open with its bar at 40; at 100 it must close and the
        // label switch to installed.
        until("install dialog", () -> shown(InstallAppDialog.class) != null
                && ((ProgressBar) shown(InstallAppDialog.class).findViewById(R.id.progressBar2)).getProgress() == 40);
        iphone.say("InstallProgress=100");
        until("installed", () -> shown(InstallAppDialog.class) == null && text(screen, R.id.tv_app_install_state).equals("已安装"));

        // The copy button puts only the IMEI digits on the clipboard, without the prefix tv_imei
        // shows.
        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("356789012345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(screen, "黑色");
        tap(screen, "开始功能质检");
        until("function test running", () -> shown(IosFunInspectionConnAppDialog.class) != null
                && iphone.heard.contains("RunFunctionTest"));
        // Here the report arrives as a FunctionReport device message rather than by scan; REPORT
        // with this UDID yields three normal items and one abnormal item.
        iphone.say("FunctionReport=" + String.format(REPORT, IPHONE_UDID));
        waitScreen(screen, R.id.inspectionDetailFragment);
        assertEquals("3 项", text(screen, R.id.tv_function_normal_num));
        assertEquals("1 项", text(screen, R.id.tv_function_abnormal_num));
        assertNull(shown(IosFunInspectionConnAppDialog.class));
    }

    @Test
    public void androidInspectionSavesChoicesAndTakesTheScannedReport() throws Exception {
        InspectionActivity screen = androidScreen("13900170003");
        assertEquals("Mate 50", text(screen, R.id.tv_device_name));
        until("hardware sections", () -> find(screen.getWindow().getDecorView(), "维修情况") != null);
        androidToDetail(screen);
        // Reads the saved inspection back by its detect id: two hardware items, the chosen colour
        // at skus index 1, and four function items.
        JsonObject report = get("/gubaomng/api/v2/detect/" + detectId(screen), token).getAsJsonObject("data");
        assertEquals(2, report.getAsJsonArray("hardwareItems").size());
        assertEquals("黑色", report.getAsJsonObject("model").getAsJsonArray("skus").get(1).getAsString());
        assertEquals(4, report.getAsJsonArray("functionItems").size());
    }

    @Test
    public void detailShowsTheResultsAndLeadsToAppearance() throws Exception {
        InspectionActivity screen = androidScreen("13900170004");
        androidToDetail(screen);
        // These counts are written without a space, unlike the function counts on the iPhone
        // detail, so each assert follows its own view's format.
        assertEquals("2项", text(screen, R.id.tv_normal_num));
        assertEquals("0项", text(screen, R.id.tv_abnormal_num));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_open_device_detail).getVisibility());
        tap(screen, "下一步");
        waitScreen(screen, R.id.appearanceSelectFragment);
        // The appearance page lists the appearance groups and no longer shows the hardware repair
        // section.
        assertNotNull(find(screen.getWindow().getDecorView(), "屏幕外观"));
        assertNull(find(screen.getWindow().getDecorView(), "维修情况"));
    }

    @Test
    public void appearanceNextIsEnabledOnceEveryGroupIsChosen() throws Exception {
        InspectionActivity screen = androidScreen("13900170005");
        androidToDetail(screen);
        tap(screen, "下一步");
        waitScreen(screen, R.id.appearanceSelectFragment);
        // The next button stays disabled until each appearance group has a choice; one tap per
        // group (two here) enables it.
        View next = screen.findViewById(R.id.btn_appearance_select_next);
        assertFalse(next.isEnabled());
        tap(screen, "轻微划痕");
        assertFalse(next.isEnabled());
        tap(screen, "完好");
        assertTrue(next.isEnabled());
        next.performClick();
        waitScreen(screen, R.id.appearancePhotographFragment);
    }

    @Test
    public void photographsAreUploadedAndTheInspectionFinishes() throws Exception {
        InspectionActivity screen = androidScreen("13900170006");
        androidToDetail(screen);
        detailToResult(screen);
        // After detailToResult the server marks the inspection with detectState 1, holds six
        // pictures whose first URL has the upload prefix, and keeps the appearance text.
        JsonObject report = get("/gubaomng/api/v2/detect/" + detectId(screen), token).getAsJsonObject("data");
        assertEquals(1, report.get("detectState").getAsInt());
        assertEquals(6, report.getAsJsonArray("pictures").size());
        String url = report.getAsJsonArray("pictures").get(0).getAsJsonObject().get("pictUrl").getAsString();
        assertTrue(url.startsWith("https://photos.oss.example/test/imgApp/"));
        assertEquals("外观良好", report.get("appearances").getAsString());
    }

    @Test
    public void resultLinksTheBookingAndOpensPriceAndReport() throws Exception {
        logIn("13900170007");
        // MineFixtures.book creates a customer booking at this shop and returns its id; the
        // prebookId and prebook extras open the inspection for that booking.
        String booking = MineFixtures.book(server, "13900170007", "13900170107", "Mate 50", 2500, Map.of("内存", "128G"));
        InspectionActivity screen = androidScreen("13900170007", "prebookId", booking, "prebook", "prebook");
        androidToDetail(screen);
        detailToResult(screen);
        until("booking linked", () -> toasted("预约单完成"));
        String detectId = detectId(screen);
        // The server's booking detail must now point at this inspection's detect id, which is what
        // links the booking to its report.
        assertEquals(detectId, get("/otuser/api/Recycle/RecycleBooked/GetDetail?id=" + booking, token)
                .getAsJsonObject("data").get("inspectId").getAsString());
        assertEquals("2 项", text(screen, R.id.tv_picture_normal_num));
        // The finished inspection is in the shop's report history (Mine).
        assertEquals(detectId, call("/gubaomng/api/v2/detect/finish/history", token, new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("detectId").getAsString());

        tap(screen, "查看回收价");
        // The price button starts QualityPublishActivity directly, not through a route, carrying
        // the detect id as an extra.
        Intent price = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QualityPublishActivity.class.getName(), price.getComponent().getClassName());
        assertEquals(detectId, price.getStringExtra("detectId"));
        tap(screen, "生成验机报告");
        waitScreen(screen, R.id.inspectionReportFragment);
        // The report is this finished inspection's: its appearance items and its six pictures.
        View report = screen.findViewById(R.id.inspectionReport);
        // The counts are read inside the inspectionReport view, so they come from the report
        // rather than the result page behind it.
        assertEquals("2 项", ((TextView) report.findViewById(R.id.tv_picture_normal_num)).getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.cl_appearances).getVisibility());
        assertEquals(6, ((RecyclerView) report.findViewById(R.id.rv_pictures)).getAdapter().getItemCount());
    }

    @Test
    public void historyReportLoadsItselfAndSavesAsPicture() throws Exception {
        InspectionActivity first = androidScreen("13900170008");
        androidToDetail(first);
        String detectId = detectId(first);
        // Opening with the history extras and a detect id goes straight to the report page, which
        // then loads that inspection by itself.
        InspectionActivity screen = open("history", "history", "detectId", detectId);
        assertEquals(R.id.inspectionReportFragment, screen(screen));
        until("report", () -> find(screen.getWindow().getDecorView(), "Mate 50") != null);

        // The storage permissions are granted first, so saving runs without a permission prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        // listFiles returns null while the pictures directory does not exist, counted here as
        // zero; the save must then add exactly one file.
        int saved = pictures.listFiles() == null ? 0 : pictures.listFiles().length;
        tap(screen, "保存为图片");
        until("picture saved", () -> pictures.listFiles() != null && pictures.listFiles().length == saved + 1);
        assertTrue(toasted("图片已保存到相册"));
        // The newest broadcast must be the media-scanner intent for the saved picture.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf((Application) RuntimeEnvironment.getApplication())
                .getBroadcastIntents().get(shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());

        tap(screen, "查看回收价");
        Intent price = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(detectId, price.getStringExtra("detectId"));
        // From a history report the price intent also carries the device name.
        assertEquals("Mate 50", price.getStringExtra("deviceName"));
    }

    @Test
    public void cancelGoesBackToWaitingAndIsAgainRestartsOrCloses() throws Exception {
        InspectionActivity screen = androidScreen("13900170009");
        // Back opens the cancel dialog, and confirming it returns the screen to the wait page with
        // the waiting label.
        screen.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        shown(InspectionCancelDialog.class).findViewById(R.id.tv_iknow).performClick();
        waitScreen(screen, R.id.waitConnectionFragment);
        assertEquals("等待连接", text(screen, R.id.tv_conn_state));

        // isAgain is a LiveData shared through ViewUtilKt: true keeps the activity on the wait
        // page and false finishes it.
        ViewUtilKt.isAgain().setValue(true);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.waitConnectionFragment, screen(screen));
        assertFalse(screen.isFinishing());
        ViewUtilKt.isAgain().setValue(false);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    private static String detectId(InspectionActivity screen) {
        // ViewModelProvider on the activity returns the activity-scoped instance, the same one the
        // screen's fragments write the detect id into.
        return new androidx.lifecycle.ViewModelProvider(screen)
                .get(com.xs.module_inspection.viewmodel.InspectionViewModel.class).getDetectId();
    }
}

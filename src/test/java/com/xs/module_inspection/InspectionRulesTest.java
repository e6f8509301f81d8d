/*
 * Tests the inspection screen's status, connection and report rules through the helpers inherited
 * from InspectionFlow, which log in, open the screen, connect a simulated iPhone or Android phone,
 * tap by label and poll with until. Each test signs in with its own account number. One group of
 * checks reads websocket status codes without any screen and then drives the wait screen through
 * the view model. The rest follow the iPhone and Android paths until a branch is taken: an
 * unsupported model, an unplugged iPhone whose report arrives by scan, or a scanned report that
 * names a different device.
 */
package com.xs.module_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.king.zxing.CameraScan;
import com.xs.lib_base.utils.GsonUtils;
import com.xs.module_inspection.bean.ResponsesWebSocketBean;
import com.xs.module_inspection.dialog.FunInspectionDisconnectDialog;
import com.xs.module_inspection.dialog.IosFunInspectionConnAppDialog;
import com.xs.module_inspection.viewmodel.InspectionViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The rules and branches the inspection jobs rest on. */
public class InspectionRulesTest extends InspectionFlow {

    /**
     * Builds a websocket message whose only varying field is deviceStatusEnum, with deviceType
     * fixed to Iphone, so getDeviceStatus depends only on the number passed in.
     */
    private static ResponsesWebSocketBean state(int status) {
        return GsonUtils.fromLocalJson("{\"deviceStatusEnum\":" + status + ",\"deviceType\":\"Iphone\"}",
                ResponsesWebSocketBean.class);
    }

    @Test
    public void waitScreenShowsEachConnectionStep() throws Exception {
        // These four asserts fix the code-to-state mapping with no screen involved, for example 16
        // maps to CreateOrder and 11 to WaitConnection; InstallApp is compared with equals, so it
        // must match by value.
        assertEquals(InspectionState.CreateOrder.INSTANCE, state(16).getDeviceStatus());
        assertEquals(InspectionState.SubmitResultFunctionInspection.INSTANCE, state(13).getDeviceStatus());
        assertEquals(new InspectionState.InstallApp(0, ""), state(8).getDeviceStatus());
        assertEquals(InspectionState.WaitConnection.INSTANCE, state(11).getDeviceStatus());

        logIn("13900170021");
        InspectionActivity screen = open();
        InspectionViewModel model = new ViewModelProvider(screen).get(InspectionViewModel.class);
        // Each pair is a status code and the label the wait screen must then show; code 0 comes
        // after the failure code 15 and must bring the waiting label back.
        String[][] steps = {{"2", "请在手机上信任此设备"}, {"3", "信任失败"}, {"6", "连接成功"}, {"15", "连接失败"}, {"0", "等待连接"}};
        for (String[] step : steps) {
            // Posting into the view model's LiveData skips the websocket, and idling the main
            // looper lets the observers update the views before they are read.
            model.getWebSocketBeanEvents().setValue(state(Integer.parseInt(step[0])));
            ShadowLooper.idleMainLooper();
            assertEquals(step[1], text(screen, R.id.tv_conn_state));
            // Only code 15 shows the error-log icon; every other step must hide it again.
            assertEquals(step[0].equals("15") ? View.VISIBLE : View.GONE, screen.findViewById(R.id.img_error_log).getVisibility());
        }
    }

    @Test
    public void baseInfoIsAskedAgainWhileTheDeviceIsBeingRead() throws Exception {
        ShadowLog.clear();
        androidScreen("13900170022");
        // Passes if a log line with tag TAG and exactly this message was written at any point
        // while the Android screen was brought up.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("正在读取设备信息")));
    }

    @Test
    public void unsupportedModelIsToldAndTheScreenWaits() throws Exception {
        logIn("13900170023");
        InspectionActivity screen = open();
        // Replaces the inherited Android device with one that reports an older model; the screen
        // must toast and stay on the wait page instead of moving on.
        android = androidPhone("AN-OLD-1", "GT-I9100");
        until("toast", () -> toasted("暂不支持该机型质检"));
        assertEquals(R.id.waitConnectionFragment, screen(screen));
    }

    @Test
    public void iphoneLeftDuringItsTestSendsItsReportByScan() throws Exception {
        InspectionActivity screen = iphoneScreen("13900170024");
        // Progress goes straight to 100, so the app reaches its installed label without the
        // progress steps.
        iphone.say("InstallProgress=100");
        until("installed", () -> text(screen, R.id.tv_app_install_state).equals("已安装"));
        tap(screen, "黑色");
        tap(screen, "开始功能质检");
        until("function test running", () -> shown(IosFunInspectionConnAppDialog.class) != null);
        unplug();
        // Both conditions are checked together, so a moment where the function-test dialog is
        // still shown beside the disconnect dialog does not pass.
        until("disconnect dialog", () -> shown(FunInspectionDisconnectDialog.class) != null
                && shown(IosFunInspectionConnAppDialog.class) == null);
        shown(FunInspectionDisconnectDialog.class).findViewById(R.id.btn_right).performClick();
        // The disconnect dialog's right button starts the scanner for a result; the test answers
        // it as the scanner would, with the REPORT template filled with this iPhone's UDID.
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, String.format(REPORT, IPHONE_UDID)));
        waitScreen(screen, R.id.inspectionDetailFragment);
        assertEquals("1 项", text(screen, R.id.tv_function_abnormal_num));
    }

    @Test
    public void aReportOfAnotherPhoneIsRefused() throws Exception {
        InspectionActivity screen = androidScreen("13900170025");
        until("hardware rows", () -> find(screen.getWindow().getDecorView(), "无拆修") != null);
        // All four hardware choices are tapped before the function test can be started.
        for (String option : new String[]{"128G", "黑色", "无拆修", "未进水"}) {
            tap(screen, option);
        }
        tap(screen, "开始功能质检");
        until("transfer dialog", () -> shown(FunInspectionDisconnectDialog.class) != null);
        shown(FunInspectionDisconnectDialog.class).findViewById(R.id.btn_right).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, String.format(REPORT, "SOMEONE-ELSE")));
        until("refused", () -> toasted("检测报告与设备不符"));
        assertEquals(R.id.androidInspectionFragment, screen(screen));
    }
}

/*
 * Checks that ScanCodeActivity asks for the camera on start and, once a frame is decoded, finishes
 * with RESULT_OK and the decoded text under CameraScan.SCAN_RESULT. No camera delivers frames
 * under Robolectric, so the decode is injected by reflection into the activity's scan object.
 */
package com.xs.module_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.xs.lib_base.ScanCodeActivity;
import com.xs.ot_android.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** B1: the scanner asks for the camera and returns the text its scan decoded. */
public class ScanCodeTest extends AppTest {

    @After
    public void endPermissionRequest() throws Exception {
        // Closes any permission request the scanner left open, using InspectionFlow's helper,
        // after each test.
        InspectionFlow.endPermissionRequests();
    }

    @Test
    public void scannerAsksForTheCameraAndReturnsTheDecodedText() throws Exception {
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.CAMERA));

        // A decoded frame, as the camera's analyzer hands it to the scan.
        Field field = ScanCodeActivity.class.getDeclaredField("mCameraScan");
        // mCameraScan and handleAnalyzeResult are not public, so both are made accessible and the
        // method is called with a QR result just as the analyzer would pass it.
        field.setAccessible(true);
        Object scan = field.get(scanner);
        Method decoded = scan.getClass().getDeclaredMethod("handleAnalyzeResult", Result.class);
        decoded.setAccessible(true);
        decoded.invoke(scan, new Result("{\"udid\":\"AN1\"}", null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();

        // The decoded text must come back unchanged, and the scanner must finish by itself.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("{\"udid\":\"AN1\"}", shadowOf(scanner).getResultIntent().getStringExtra(CameraScan.SCAN_RESULT));
    }
}

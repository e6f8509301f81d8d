package com.xs.ot_android;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run): starts the stand-in server and the
 * application under Robolectric, and resolves the manifest's launcher activity.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("stand-in server: " + server.url());
        System.out.println("application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("launcher activity: " + info.activityInfo.name);
    }
}

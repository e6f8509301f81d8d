/*
 * Checks the app's start-up under Robolectric: the application class, a storage round trip through
 * MmkvHelper, which activity the launcher resolves to, the main screen's bottom tabs and pager,
 * and navigation by an ARouter path. Because it extends AppTest, ARouter is bound to this test's
 * application before each test.
 */
package com.xs.ot_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xs.lib_base.widget.CustomViewPager;
import com.xs.lib_base.widget.VpAdapterMain;
import com.xs.module_mine.MineFragment;
import com.xs.module_publish.PublishFragment;
import com.xs.module_store.MainFragment;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.module_home.MainActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class AppStartTest extends AppTest {

    @Test
    public void applicationStartsWithStorageAndLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // The application Robolectric created is the app's own class.
        assertTrue(app instanceof OtApplication);

        // A value stored under the user-id key reads back unchanged.
        MmkvHelper.getInstance().putObject(MmkvKey.UserId.name(), "42");
        assertEquals("42", MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class));

        // Limited to the app's package, so only its own launcher activity can match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity2.class.getName(), info.activityInfo.name);
    }

    @Test
    public void launcherShowsTheThreeTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs the activity through create, start and resume.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, launcher).setup().get();
        // Runs work the screen posted while starting, such as the pager and fragment setup.
        ShadowLooper.idleMainLooper();

        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationView2);
        assertEquals(3, bar.getMenu().size());
        CustomViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(((VpAdapterMain) pager.getAdapter()).getItem(0) instanceof MainFragment);

        bar.setSelectedItemId(R.id.mineFragment);
        ShadowLooper.idleMainLooper();
        // Selecting the third tab moves the pager to index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));
        bar.setSelectedItemId(R.id.publishFragment);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PublishFragment));
    }

    @Test
    public void registeredPathStartsItsActivity() {
        // The path is resolved by ARouter's table, bound to this test's application.
        ARouter.getInstance().build("/home_activity/Main").navigation();
        ShadowLooper.idleMainLooper();
        // ARouter's start of the activity is read back from the Robolectric application.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
    }
}

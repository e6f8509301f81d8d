/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): the one member the app calls.
 * autoConvertDensity sets the activity's and the application's density so that the screen's
 * width (or height) measures sizeInDp dp, as the library does.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screen = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screen / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        int densityDpi = (int) (density * 160);
        set(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        set(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void set(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}

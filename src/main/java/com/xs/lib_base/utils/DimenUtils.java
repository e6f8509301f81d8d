/*
 * Converts dp to whole pixels, rounding to nearest: 10dp at density 2.75 gives 28.
 */
package com.xs.lib_base.utils;

import android.content.Context;

/**
 * desc 尺寸换算
 */
public class DimenUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

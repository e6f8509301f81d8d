package com.xs.lib_base.view;

import android.content.Context;
import android.widget.Toast;

/**
 * desc 系统样式的 Toast
 */
public class JWNormalToast {

    /**
     * @param time 显示时长，Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String content, int time) {
        Toast.makeText(context.getApplicationContext(), content, time).show();
    }
}

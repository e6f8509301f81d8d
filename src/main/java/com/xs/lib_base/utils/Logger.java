/*
 * Wraps Log.d and Log.e; String.valueOf turns a null message into "null", which Log would
 * otherwise reject.
 */
package com.xs.lib_base.utils;

import android.util.Log;

/**
 * desc 日志工具，输出到 android.util.Log
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

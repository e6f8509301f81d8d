/*
 * Queues runnables onto the main thread's looper from any thread: post runs after messages already
 * queued, and postDelayed runs after at least delayMillis.
 */
package com.xs.lib_base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * desc 主线程 Handler
 */
public class HandlerHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}

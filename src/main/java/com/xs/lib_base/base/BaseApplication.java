package com.xs.lib_base.base;

import android.app.Application;

/**
 * Keeps the running Application so code without a Context of its own (the *ApiUtils, toasts,
 * view model factories) can reach it through getContext().
 */
public class BaseApplication extends Application {
    private static Application context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Null until onCreate has run.
     */
    public static Application getContext() {
        return context;
    }
}

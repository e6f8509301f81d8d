package com.xs.lib_base.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.utils.Consts;
import com.tencent.mmkv.MMKV;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.TokenInterceptor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * Start-up work that the modules share, run once from the application's onCreate: storage first,
 * then the route table and ARouter, then the client RxHttp sends through, with the interceptors of
 * the Retrofit clients.
 */
public class ModuleLifecycleConfig {

    private static class Holder {
        private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return Holder.INSTANCE;
    }

    public void initModuleAhead(Application application) {
        MMKV.initialize(application);
        registerRoutes(application);
        ARouter.init(application);
        RxHttpPlugins.init(new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new NetworkInterceptor(application))
                .addInterceptor(new TokenInterceptor())
                .build());
    }

    /**
     * ARouter finds its route classes by scanning the installed dex files, which hold none here
     * (no annotation processing) and can't be scanned off a device. It takes them from its cache
     * instead while the app's version is the cached one, so the cache gets ARouter's own services
     * (autowired, interceptors) and the app's table.
     */
    private void registerRoutes(Application application) {
        PackageInfo info;
        try {
            info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                        ARouter$$Root$$arouterapi.class.getName(),
                        ARouter$$Providers$$arouterapi.class.getName(),
                        ARouter$$Root$$app.class.getName())))
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }
}

/*
 * Rewrites each request's URL through ServerConfig.url. When NetworkUtils reports no connection,
 * it cancels the call so that CallbackAdapter reports the failure as a network loss.
 */
package com.xs.lib_commom.network;

import android.content.Context;

import com.xs.lib_base.config.ServerConfig;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {

    private static final String TAG = "NetworkInterceptor";
    private Context context;

    public NetworkInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder().url(ServerConfig.url(request.url().toString())).build();
        // Logs the request as it arrived, before the URL rewrite.
        Logger.e(TAG, chain.request().toString());
        // 断网时取消请求，由回调按取消状态处理
        boolean isConnected = NetworkUtils.isConnected(context);
        if (isConnected) {
            Logger.d(TAG, "Connected ");
        } else {
            Logger.d(TAG, "Disconnected ");
            chain.call().cancel();
        }
        // The rewritten request still proceeds after a cancel; the canceled state is what the
        // failure callback checks.
        return chain.proceed(request);
    }
}

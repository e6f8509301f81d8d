/*
 * Attaches the stored access token as a Bearer Authorization header. When the server answers 401,
 * it clears the stored login state and token.
 */
package com.xs.lib_commom.network;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";
    private List<String> mMethod;
    private Context mContext;
    /**
     * Fetched from MmkvHelper when the interceptor is constructed, so the MMKV instance must be
     * ready by then.
     */
    private MMKV mmkv = MmkvHelper.getInstance().getMmkv();

    public TokenInterceptor(Context context, List<String> methods) {
        mContext = context;
        mMethod = methods;
    }

    public TokenInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String token = mmkv.getString(MmkvKey.AccessToken.name(), "");
        Request.Builder requestBuilder = request.newBuilder();

        // An empty token, including the default when none is stored, sends the request without the
        // Authorization and Content-Type headers.
        if (!token.isEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer " + token)
                    .addHeader("Content-Type", "application/json");
        }

        Response response = chain.proceed(requestBuilder.build());
        // 401 时清除登录状态和token
        if (response.code() == 401) {
            mmkv.encode(MmkvKey.IsLogin.name(), false);
            mmkv.encode(MmkvKey.AccessToken.name(), "");
        }

        return response.newBuilder().body(response.body()).build();
    }
}

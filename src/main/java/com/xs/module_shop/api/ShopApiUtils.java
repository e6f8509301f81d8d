/*
 * Static helpers that turn arguments into JSON request bodies and enqueue asynchronous calls on
 * ShopApiConfig, wrapping each callback in a CallbackAdapter. Two clients are built lazily and
 * cached in static fields. Both use 30 second timeouts and NetworkInterceptor, and the second also
 * adds TokenInterceptor and uses the other base URL. All three public methods go through the token
 * client, so the first of them to run builds it and later calls reuse it.
 */
package com.xs.module_shop.api;

import android.util.Log;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;
import com.xs.module_shop.data.GoodPageBean;
import com.xs.module_shop.data.UpdateShopInputBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShopApiUtils {

    private static final String TAG = "ShopApiUtils";
    /**
     * Each stays null until its getter first runs and is then reused for the life of the process.
     */
    private static ShopApiConfig apiConfig, gubaoApiConfig;
    private static List<String> method = new ArrayList<>();
    private static String SERVER_URL = "https://api.example/gubaomng/";
    private static String GUBAO_SERVER_URL = "https://api.example/otuser/";

    static {
        method.add("messageCode");
        method.add("register");
        method.add("login");
    }

    private static ShopApiConfig getApiConfig() {
        if (apiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            // BaseApplication.getContext() must already be set when a client is first built,
            // because the interceptor receives it here.
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));

            OkHttpClient defaultOkHttpClient = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(defaultOkHttpClient)
                    .baseUrl(SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Only the retrofit.create step is timed, and the result is logged at error level.
            long timeMillis = System.currentTimeMillis();
            apiConfig = retrofit.create(ShopApiConfig.class);
            Logger.e(TAG, " duration = " + (System.currentTimeMillis() - timeMillis));
        }
        return apiConfig;
    }

    private static ShopApiConfig getGuBaoApiConfig() {
        if (gubaoApiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they are added, so
            // TokenInterceptor sees each request before NetworkInterceptor.
            builder.addInterceptor(new TokenInterceptor());
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient defaultOkHttpClient = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(defaultOkHttpClient)
                    .baseUrl(GUBAO_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            long timeMillis = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(ShopApiConfig.class);
            Logger.e(TAG, " duration = " + (System.currentTimeMillis() - timeMillis));
        }
        return gubaoApiConfig;
    }


    /**
     * list shop goods
     *
     * @param skipNum  page start from 0
     */
    public static void ListShopGood(int skipNum, String userId, Callback<Result<GoodPageBean>> callback) {
        // skipNum is a page index, but the server receives an item offset: page 2 with a page size
        // of 20 sends skipNum 40.
        Map params = new HashMap(4);
        params.put("skipNum", skipNum * 20);
        params.put("pageSize", 20);
        params.put("userId", userId);
        params.put("goodsSourceType", 1);
        params.put("type", 1);
        params.put("clientType", 0);

        // The map is serialized by JsonUtils and sent as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
        getGuBaoApiConfig().ListShopGood(body).enqueue(new CallbackAdapter<>(callback));

    }

    /**
     * storeId replaces the {id} segment of the path.
     */
    public static void getShopInfo(String storeId, Callback<Result<ShopBaseInfoBean>> callback) {
        getGuBaoApiConfig().getBaseShopInfo(storeId).enqueue(new CallbackAdapter<>(callback));
    }

    public static void editShopInfo(String storeId, UpdateShopInputBean params, Callback<Result> callback) {
        // The full update JSON is logged before it is serialized again for the body.
        Log.d("ShopApiUtils", "update json--" + JsonUtils.toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
        getGuBaoApiConfig().editShopInfo(storeId, body).enqueue(new CallbackAdapter<>(callback));
    }

}

/*
 * Exposes static helpers that each build a CommonApiConfig call and enqueue it asynchronously.
 * Each caller's callback is wrapped in a CallbackAdapter. Three lazily created Retrofit proxies
 * implement the same interface but differ in base URL and interceptors. The main proxy adds only
 * NetworkInterceptor, while the other two also add TokenInterceptor ahead of it, so the helper's
 * choice of getter decides both the host and whether the token interceptor runs. Request bodies
 * are either a map serialized by JsonUtils or a JSON string passed in by the caller.
 */
package com.xs.lib_commom.api;

import android.util.Log;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.HistoryBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonApiUtils {

    private final static String TAG = "CommonApiUtils";

    /**
     * Filled once with three names in the static block.
     */
    private static List<String> method;
    /**
     * Each of the three proxies is null until its getter first runs, then reused for every later
     * call.
     */
    private static CommonApiConfig apiConfig;
    private static CommonApiConfig gubaoApiConfig;
    private static CommonApiConfig comuserApiconfig;

    /**
     * Retrofit requires a base URL ending in "/", and relative endpoint paths such as
     * "api/v2/level" are appended after that last slash.
     */
    private static String SERVER_URL  = "https://main.example/gubaomng/";
    private static String GUBAO_SERVER_URL  = "https://main.example/otuser/";

    private static String COMUSER_SERVER_URL  = "https://id.example/comuser/";
    static {
        List<String> methodList = new ArrayList<>();
        methodList.add("messageCode");
        methodList.add("register");
        methodList.add("login");
        method = methodList;
    }


    /**
     * The first call builds an OkHttpClient with 30-second write, read and connect timeouts, adds
     * NetworkInterceptor with the application context and a Gson converter, and caches the proxy.
     */
    private static CommonApiConfig getApiConfig() {
        if (apiConfig == null) {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            httpBuilder.readTimeout(30, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            httpBuilder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = httpBuilder.build();
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create());
            Retrofit retrofit = builder.build();
            // The timing logged covers only retrofit.create, not the client or Retrofit build.
            long time = System.currentTimeMillis();
            apiConfig = retrofit.create(CommonApiConfig.class);
            long endTime = System.currentTimeMillis();
            Logger.e(TAG, " duration = " + (endTime - time));
        }
        return apiConfig;
    }

    private static CommonApiConfig getComuserApiconfig() {
        if (comuserApiconfig == null) {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            httpBuilder.readTimeout(30, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they were added, so
            // TokenInterceptor sees each request before NetworkInterceptor.
            httpBuilder.addInterceptor(new TokenInterceptor());
            httpBuilder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = httpBuilder.build();
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(COMUSER_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create());
            Retrofit retrofit = builder.build();
            long time = System.currentTimeMillis();
            comuserApiconfig = retrofit.create(CommonApiConfig.class);
            long endTime = System.currentTimeMillis();
            Logger.e(TAG, " duration = " + (endTime - time));
        }
        return comuserApiconfig;
    }


    private static CommonApiConfig getGuBaoApiConfig() {
        if (gubaoApiConfig == null) {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            httpBuilder.readTimeout(30, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(30, TimeUnit.SECONDS);
            httpBuilder.addInterceptor(new TokenInterceptor());
            httpBuilder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = httpBuilder.build();
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(GUBAO_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create());
            Retrofit retrofit = builder.build();
            long time = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(CommonApiConfig.class);
            long endTime = System.currentTimeMillis();
            Logger.e(TAG, " duration = " + (endTime - time));
        }
        return gubaoApiConfig;
    }

    /**
     * 搜索型号
     *
     * @param keyword  关键字
     * @param callback 回调
     */
    public static void searchModel(String keyword, Callback<Result<List<ModelBean>>> callback) {
        // The search and the history record are sent as two independent requests, so a failed
        // history call does not affect the search callback.
        getApiConfig().searchModel(keyword).enqueue(new CallbackAdapter<>(callback));
        // Search type 11 is recorded, the same value fixed in the deleteHistory path; the outcome
        // is only logged.
        addHistory(11, keyword, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Log.e(TAG,"response--"+response.toString());
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                Log.e(TAG,"onFailure--"+t.getMessage());
            }
        });
    }

    /**
     * 搜索品牌
     *
     * @param keyword  关键字
     * @param callback 回调
     */
    public static void searchBrand(String keyword, Callback<Result<List<BrandBean>>> callback) {
        // Unlike searchModel, a brand search records no history entry.
        getApiConfig().searchBrand(keyword).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 获取型号
     */
    public static void listModel(String BrandId, Callback<Result<List<ModelBean>>> callback) {
        getApiConfig().listModel(BrandId).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * 获取品牌
     */
    public static void listBrand(Callback<Result<List<BrandBean>>> callback) {
        getApiConfig().listBrand().enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * 历史搜索
     *
     * @param searchType 搜索类型
     * @param callback   回调
     */
    public static void listHistory(int searchType, Callback<Result<List<HistoryBean>>> callback) {
        // History calls go through the token-carrying proxy, while search, brand and model lookups
        // use the main one.
        getGuBaoApiConfig().listHistory(searchType).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 添加历史搜索
     *
     * @param type       搜索类型
     * @param searchWord 搜索内容
     * @param callback   回调
     */
    public static void addHistory(int type, String searchWord, Callback<Result> callback) {
        // A HashMap does not keep insertion order, so the key order in the JSON body is not fixed.
        Map<String, Object> map = new HashMap<>(4);
        map.put("type", type);
        map.put("searchWord", searchWord);
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json"), JsonUtils.toJson(map));
        getGuBaoApiConfig().addHistory(body).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 删除历史搜索
     *
     * @param id         id值
     * @param searchWord 搜索内容
     * @param callback   回调
     */
    public static void deleteHistory(int id, String searchWord, Callback<Result> callback) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("id", id);
        map.put("searchWord", searchWord);
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json"), JsonUtils.toJson(map));
        // The endpoint path is fixed, so the entry to delete is chosen only by the id and
        // searchWord in the body.
        getGuBaoApiConfig().deleteHistory(body).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 清空历史记录
     * @param type
     * @param callback
     */
    public static void deleteAllHistory(int type,Callback<Result> callback) {
        // Here the type is sent as the path segment rather than in a body.
        getGuBaoApiConfig().deleteAllHistory(type).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 获取所有纯度
     * @param callback
     */
    public static void listAllPurity(Callback<Result<List<PurityBean>>> callback){
        getApiConfig().listAllPurity().enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 获取型号参数SKU
     * @param modelId
     * @param callback
     */
    public static void getParamSku(String modelId, Callback<Result<List<ParamSkuItem>>> callback) {
        getApiConfig().getParamSku(modelId).enqueue(new CallbackAdapter<>(callback));
    }


    /**
     * parms must already be a JSON string; it is sent unchanged as the body.
     */
    public static void publishGood(String parms, Callback<Result> callback){
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json"), parms);
        getGuBaoApiConfig().publishGood(body).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * The id is placed in the path and the JSON string is sent as the PUT body.
     */
    public static void editPublishGood(int id, String parms, Callback<Result> callback){
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json"), parms);
        getGuBaoApiConfig().editPublishGood(id, body).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * 获取融云Token
     * @param callback
     */
    public static void getRongyunToken(Callback<Result<String>> callback) {
        // The only helper that uses the comuser proxy, which sends through TokenInterceptor and
        // then NetworkInterceptor.
        getComuserApiconfig().getRongyunToken().enqueue(new CallbackAdapter<>(callback));
    }
}

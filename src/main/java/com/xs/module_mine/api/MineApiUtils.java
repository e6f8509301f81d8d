/*
 * Static entry points that build JSON request bodies with JsonUtils and enqueue MineApiConfig
 * calls, wrapping each caller callback in CallbackAdapter. Two lazily built Retrofit services
 * share the interface. One uses SERVER_URL with only NetworkInterceptor and serves
 * getInspectionDetail alone. The other uses GUBAO_SERVER_URL, adds TokenInterceptor, and serves
 * every other call. Both services use 30-second timeouts and Gson response conversion.
 */
package com.xs.module_mine.api;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;
import com.xs.module_mine.bean.RequestPrebookBean;
import com.xs.module_mine.bean.ResponseCollectBean;
import com.xs.module_mine.bean.ResponsePrebookBean;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;
import com.xs.module_mine.bean.ResponseUserSimpleInfoBean;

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

public class MineApiUtils {

    /**
     * Created on the first getApiConfig call and reused for all later calls.
     */
    private static MineApiConfig apiConfig = null;
    private static List<String> method = new ArrayList<>();
    static {
        method.add("messageCode");
        method.add("register");
        method.add("login");
    }
    /**
     * Retrofit requires base URLs to end with '/', so the relative paths in MineApiConfig are
     * appended after the trailing segment.
     */
    private static String SERVER_URL = "https://service.example/gubaomng/";
    private static String GUBAO_SERVER_URL = "https://service.example/otuser/";
    private static final String TAG = "MineApiUtils";

    /**
     * Builds the service with a client that has no TokenInterceptor, so calls through it carry
     * only what NetworkInterceptor adds.
     */
    private static MineApiConfig getApiConfig() {
        if (apiConfig == null) {
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder();

            okhttp.writeTimeout(30, TimeUnit.SECONDS);
            okhttp.readTimeout(30, TimeUnit.SECONDS);
            okhttp.connectTimeout(30, TimeUnit.SECONDS);
            okhttp.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));

            OkHttpClient okHttpClient = okhttp.build();
            Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            // The logged duration covers only retrofit.create, not the client build, and is logged
            // at error level.
            long mTimeMillis = System.currentTimeMillis();
            apiConfig = retrofit.create(MineApiConfig.class);
            Logger.e(TAG, " duration = " +  (System.currentTimeMillis() - mTimeMillis));
        }
        return apiConfig;
    }

    private static MineApiConfig gubaoApiConfig = null;

    /**
     * Same construction as getApiConfig, but with GUBAO_SERVER_URL and an extra token interceptor;
     * created once and cached in gubaoApiConfig.
     */
    private static MineApiConfig getGuBaoApiConfig() {
        if (gubaoApiConfig == null) {
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder();

            okhttp.writeTimeout(30, TimeUnit.SECONDS);
            okhttp.readTimeout(30, TimeUnit.SECONDS);
            okhttp.connectTimeout(30, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they are added, so
            // TokenInterceptor handles the request before NetworkInterceptor.
            okhttp.addInterceptor(new TokenInterceptor());
            okhttp.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));

            OkHttpClient okHttpClient = okhttp.build();
            Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(GUBAO_SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
            long mTimeMillis = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(MineApiConfig.class);
            Logger.e(TAG, " duration = " +  (System.currentTimeMillis() - mTimeMillis));
        }
        return gubaoApiConfig;
    }

    /**
     * 列表获取预约单信息
     */
    public static void listPrebook(RequestPrebookBean requestPrebookBean, Callback<Result<ResponsePrebookBean>> callback) {

        Logger.d(TAG ,"update json --" + JsonUtils.toJson(requestPrebookBean));
        // The request bean is serialized twice, once for the log line and once for the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(requestPrebookBean));
        getGuBaoApiConfig().listPrebook(requestBody).enqueue(new CallbackAdapter<>(callback));
    }

    public static void getPrebookDetail(String prebookId, Callback<Result<ResponsePrebookDetailBean>> callback) {
        getGuBaoApiConfig().getPrebookDetail(prebookId).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 获取预约单用户信息
     */
    public static void getUserSimpleInfo(String userId, Callback<Result<ResponseUserSimpleInfoBean>> callback) {
        getGuBaoApiConfig().getSimpleUserInfo(userId).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 结束预约的使用
     *
     * @param id       预约单 id
     * @param callback 回调
     */
    public static void finishPrebook(String id, Callback<Result> callback) {
        getGuBaoApiConfig().finishPrebook(id).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 为预约单 添加和邮质检参数。
     */
    public static void addPrebookHqCheckId(String id, String inspectId, Callback<Result> callback) {
        // The map is serialized to a JSON object with "id" and "inspectId" keys, which becomes the
        // QualityTest POST body.
        Map<String, Object> map = new HashMap<>(4);
        map.put("id", id);
        map.put("inspectId", inspectId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map));
        getGuBaoApiConfig().addPrebookHqCheckId(requestBody).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 列表收藏详情信息
     */
    public static void listCollect(String idLess, Callback<Result<List<ResponseCollectBean>>> callback) {
        // Pages by cursor: idLess is passed through as given, the page size is fixed at 20, and
        // targetId is the user id stored in MMKV under the UserId key.
        Map<String, Object> map = new HashMap<>(4);
        map.put("idLess", idLess);
        map.put("pageSize", 20);
        map.put("targetId", MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map));
        getGuBaoApiConfig().listCollect(requestBody).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 获取质检参数
     */
    public static void getInspectionDetail(String inspectId,Callback<ResponseInspectionDetailBean> callback) {
        // The only call routed through getApiConfig; its callback receives the bean directly
        // rather than a Result wrapper.
        getApiConfig().getInspectionDetail(inspectId).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * 取消收藏
     */
    public static void cancelCollect(String targetId,Callback<Result<Boolean>> callback) {
        Map<String, Object> map = new HashMap<>(4);
        // The type is sent as 51 together with targetId, the same id CollectAdapter hands to its
        // cancel listener.
        map.put("type", 51);
        map.put("targetId", targetId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(map));
        getGuBaoApiConfig().cancelCollect(requestBody).enqueue(new CallbackAdapter<>(callback));

    }

}

/*
 * Static helpers that turn typed arguments into HTTP requests on StoreApiConfig and deliver
 * replies asynchronously. Two lazily built Retrofit clients share one interface but point at
 * different base URLs: getApiConfig adds only the network interceptor, and getGuBaoApiConfig also
 * adds the token interceptor. Each public method serializes its input to a JSON RequestBody when
 * needed, picks one client and enqueues the call. Apart from evaluation, every call passes the
 * caller's callback through a CallbackAdapter.
 */
package com.xs.module_store.api;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.data.GeoDataBean;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.data.ParamSkuItem;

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

public class StoreApiUtils {

    private static final String TAG = "StoreApiUtils";

    /**
     * Cached on first use by getApiConfig, so every later call reuses the same OkHttp client and
     * Retrofit proxy.
     */
    private static StoreApiConfig apiConfig;
    /**
     * Cached on first use by getGuBaoApiConfig, separate from apiConfig because its base URL and
     * interceptors differ.
     */
    private static StoreApiConfig gubaoApiConfig;

    /**
     * Filled with three names in the static block below.
     */
    private static List<String> method = new ArrayList<>();
    /**
     * 系统环境 server
     */
    private static String SERVER_URL = "https://store.example/gubaomng/";
    private static String GUBAO_SERVER_URL = "https://store.example/otuser/";

    static {
        method.add("messageCode");
        method.add("register");
        method.add("login");
    }

    /**
     * Builds the client on the first call, with 30-second write, read and connect timeouts and
     * relative paths resolved against SERVER_URL.
     */
    private static StoreApiConfig getApiConfig() {
        if (apiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // Times only the proxy creation and logs the elapsed milliseconds at error level.
            long begin = System.currentTimeMillis();
            apiConfig = retrofit.create(StoreApiConfig.class);
            long end = System.currentTimeMillis();
            Logger.e(TAG, " duration = " + (end - begin));
        }
        return apiConfig;
    }

    /**
     * Same build as getApiConfig, but TokenInterceptor is added first, so OkHttp runs it before
     * NetworkInterceptor on each request.
     */
    private static StoreApiConfig getGuBaoApiConfig() {
        if (gubaoApiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new TokenInterceptor());
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = builder.build();
            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(GUBAO_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            long begin = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(StoreApiConfig.class);
            long end = System.currentTimeMillis();
            Logger.e(TAG, " duration = " + (end - begin));
        }
        return gubaoApiConfig;
    }

    /**
     * The bean is serialized twice, once for the log and once for the body.
     */
    public static void listInspectGoods(HqGoodPutBean bean, Callback<Result<ProductBean>> callback) {
        Logger.d(TAG, "update json --" + JsonUtils.toJson(bean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().listInspectGoods(body).enqueue(new CallbackAdapter<>(callback));
    }

    public static void listAppGoods(AppGoodPutBean bean, Callback<Result<ProductBean>> callback) {
        Logger.d(TAG, "update json --" + JsonUtils.toJson(bean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().listAppGoods(body).enqueue(new CallbackAdapter<>(callback));
    }

    public static void listModel(String brandId, Callback<Result<List<ModelBean>>> callback) {
        getApiConfig().listModel(brandId).enqueue(new CallbackAdapter<>(callback));
    }

    public static void listBrand(Callback<Result<List<BrandBean>>> callback) {
        getApiConfig().listBrand().enqueue(new CallbackAdapter<>(callback));
    }

    public static void getGoodDetail(String id, Callback<Result<DetailGoodBean>> callback) {
        getGuBaoApiConfig().getGoodDetail(id).enqueue(new CallbackAdapter<>(callback));
    }


    public static void getShopInfo(String id, Callback<Result<ShopBaseInfoBean>> callback) {
        getGuBaoApiConfig().getBaseShopInfo(id).enqueue(new CallbackAdapter<>(callback));
    }


    public static void getScreenByType(Callback<Result<List<ParamSkuItem>>> callback) {
        getGuBaoApiConfig().getScreenByType().enqueue(new CallbackAdapter<>(callback));
    }

    public static void getInspectionDetail(String id, Callback<ResponseInspectionDetailBean> callback) {
        getApiConfig().getInspectionDetail(id).enqueue(new CallbackAdapter<>(callback));
    }

    public static void queryGoodNum(String goodsId, Callback<Result<String>> callback) {
        getGuBaoApiConfig().queryGoodNum(goodsId).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * An inspectId of "0" leaves the key out, so ("0", "g1") sends {"goodsId":"g1"} and ("5",
     * "g1") sends both keys. inspectId must not be null because equals is called on it.
     */
    public static void recycle(String inspectId, String goodsId, Callback<Result<String>> callback) {
        Map<String, String> data = new HashMap<>();
        if (!inspectId.equals("0")) {
            data.put("inspectId", inspectId);
        }
        data.put("goodsId", goodsId);
        Logger.d(TAG, "data " + JsonUtils.toJson(data));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(data));
        getGuBaoApiConfig().recycle(body).enqueue(new CallbackAdapter<>(callback));
    }

    public static void evaluation(String inspectId, Callback<Result<String>> callback) {
        // The callback is enqueued directly, with no CallbackAdapter wrapping it.
        getGuBaoApiConfig().evaluation(inspectId).enqueue(callback);
    }

    /**
     * Posts a JSON map with the fixed type 51 and the given targetId.
     */
    public static void collect(String targetId,Callback<Result<Boolean>> callback) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("type", 51);
        params.put("targetId", targetId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
        getGuBaoApiConfig().collect(body).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * Sends the whole bean as JSON, which is the same type that getGeo returns.
     */
    public static void saveGeo(GeoDataBean bean, Callback<Result<Boolean>> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().saveGeo(body).enqueue(new CallbackAdapter<>(callback));
    }

    public static void getGeo(Callback<Result<GeoDataBean>> callback) {
        getGuBaoApiConfig().getGeo().enqueue(new CallbackAdapter<>(callback));
    }
    
    
}

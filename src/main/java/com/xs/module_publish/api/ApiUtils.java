/*
 * Static entry point for the module's network requests. Each method gets one of two lazily built
 * ApiConfig instances, builds a JSON body from a map or bean where the endpoint needs one, and
 * enqueues the call asynchronously. Brand, model, purity and detection-item lookups go to the
 * SERVER_URL client. History, goods and recycle calls go to the GUBAO_SERVER_URL client. Callbacks
 * are wrapped in CallbackAdapter, except in evaluation.
 */
package com.xs.module_publish.api;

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
import com.xs.module_publish.data.PublishDataBean;
import com.xs.ot_android.SearchDataBean;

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

public class ApiUtils {

  private static final String TAG = "ApiUtils";
  /**
   * Null until getApiConfig first runs, then reused for every later request.
   */
  private static ApiConfig apiConfig;
  /**
   * Cached separately from apiConfig, so the two base URLs each keep their own client.
   */
  private static ApiConfig gubaoApiConfig;
  private static List<String> method = new ArrayList<>();


  static {
    method.add("messageCode");
    method.add("register");
    method.add("login");
  }

  /**
   * Retrofit requires a base URL ending in a slash for the relative paths in ApiConfig to resolve
   * under it.
   */
  private static String SERVER_URL = "https://api.example/gubaomng/";
  private static String GUBAO_SERVER_URL = "https://api.example/otuser/";

  private static ApiConfig getApiConfig() {

    if (apiConfig == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      // Write, read and connect each time out after 30 seconds.
      builder.writeTimeout(30, TimeUnit.SECONDS);
      builder.readTimeout(30, TimeUnit.SECONDS);
      builder.connectTimeout(30, TimeUnit.SECONDS);

      // 添加Token拦截器
      builder.addInterceptor(new TokenInterceptor());
      // addInterceptor runs interceptors in the order added, so the token interceptor sees each
      // request before the network interceptor.
      builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
      OkHttpClient client = builder.build();

      Retrofit retrofit = new Retrofit.Builder()
              .client(client)
              .baseUrl(SERVER_URL)
              .addConverterFactory(GsonConverterFactory.create())
              .build();
      // Only the retrofit.create call is timed, and the duration is logged at error level.
      long l = System.currentTimeMillis();
      apiConfig = retrofit.create(ApiConfig.class);

      Logger.e(TAG, " duration = " + (System.currentTimeMillis() - l));
    }
    return apiConfig;
  }

  /**
   * Builds the same client setup as getApiConfig but with GUBAO_SERVER_URL, and caches the result
   * in its own field.
   */
  private static ApiConfig getGuBaoApiConfig() {

    if (gubaoApiConfig == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      builder.writeTimeout(30, TimeUnit.SECONDS);
      builder.readTimeout(30, TimeUnit.SECONDS);
      builder.connectTimeout(30, TimeUnit.SECONDS);

      // 添加Token拦截器
      builder.addInterceptor(new TokenInterceptor());
      builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
      OkHttpClient client = builder.build();

      Retrofit retrofit = new Retrofit.Builder()
              .client(client)
              .baseUrl(GUBAO_SERVER_URL)
              .addConverterFactory(GsonConverterFactory.create())
              .build();
      long l = System.currentTimeMillis();
      gubaoApiConfig = retrofit.create(ApiConfig.class);
      Logger.e(TAG, " duration = " + (System.currentTimeMillis() - l));
    }
    return gubaoApiConfig;
  }

  /**
   * search model
   */
  public static void searchModel(String content, int cpid, Callback<Result<List<ModelBean>>> callback) {
    // content becomes the last path segment of the search URL; enqueue returns at once, and the
    // result arrives through the wrapped callback.
    getApiConfig().searchModel(content).enqueue(new CallbackAdapter<>(callback));

  }

  /**
   * search brand
   */
  public static void searchBrand(String content, Callback<Result<List<BrandBean>>> callback) {
    getApiConfig().searchBrand(content).enqueue(new CallbackAdapter<>(callback));

  }

  /**
   * list model
   */
  public static void listModel(String brandId, Callback<Result<List<ModelBean>>> callback) {
    getApiConfig().listModel(brandId).enqueue(new CallbackAdapter<>(callback));

  }

  /**
   * list brand
   */
  public static void listBrand(Callback<Result<List<BrandBean>>> callback) {
    getApiConfig().listBrand().enqueue(new CallbackAdapter<>(callback));

  }

  /**
   * list history
   */
  public static void listHistory(int type, Callback<Result<List<HistoryBean>>> callback) {
    // History endpoints use the second client, so their paths resolve under GUBAO_SERVER_URL.
    getGuBaoApiConfig().listHistory(type).enqueue(new CallbackAdapter<>(callback));
  }

  /**
   * list history
   */
  public static void listHistory1(int type, Callback<SearchDataBean> callback) {
    getGuBaoApiConfig().listHistory1(type).enqueue(new CallbackAdapter<>(callback));
  }

  /**
   * add history
   */
  public static void addHistory(int type, String searchWord, Callback<Result> callback) {
    Map<String, Object> params = new HashMap<>(4);
    // Serialized as a JSON object with the keys type and searchWord, for example type 1 and word
    // "abc" give a body with "type":1 and "searchWord":"abc".
    params.put("type", type);
    params.put("searchWord", searchWord);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
    getGuBaoApiConfig().addHistory(body).enqueue(new CallbackAdapter<>(callback));
  }


  /**
   * delete one history
   */
  public static void deleteHistory(int id, String searchWord, Callback<Result> callback) {
    Map<String, Object> params = new HashMap<>(4);
    // The body carries id and searchWord, sent with a DELETE request to the fixed path declared in
    // ApiConfig.
    params.put("id", id);
    params.put("searchWord", searchWord);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
    getGuBaoApiConfig().deleteHistory(body).enqueue(new CallbackAdapter<>(callback));
  }

  /**
   * delete one type all history
   */
  public static void deleteAllHistory(int id, Callback<Result> callback) {
    // The int argument here is placed in the path as the history type, despite its name.
    getGuBaoApiConfig().deleteAllHistory(id).enqueue(new CallbackAdapter<>(callback));
  }

  /**
   * 获取所有的成色
   */
  public static void listAllPurity(Callback<Result<List<PurityBean>>> callback) {
    getApiConfig().listAllPurity().enqueue(new CallbackAdapter<>(callback));
  }

  /**
   * 获取基础检测项
   */
  public static void getParamSku(String modelId, Callback<Result<List<ParamSkuItem>>> callback) {
    getApiConfig().getParamSku(modelId).enqueue(new CallbackAdapter<>(callback));
  }

  public static void publishGood(PublishDataBean bean, Callback<Result<String>> callback) {
    Map<String, Object> params = new HashMap<>(4);
    Logger.d(TAG, "update json --" + JsonUtils.toJson(bean));
    // The whole bean is serialized to JSON as the request body, with the same JSON also logged
    // above.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
    getGuBaoApiConfig().publishGood(body).enqueue(new CallbackAdapter<>(callback));

  }

  public static void editPublishGood(String id, PublishDataBean item, Callback<Result> callback) {
    Map<String, Object> params = new HashMap<>(4);
    Logger.d(TAG, "update json --" + JsonUtils.toJson(item));
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(item));
    // id goes into the URL path and the bean goes into the PUT body.
    getGuBaoApiConfig().editPublishGood(id, body).enqueue(new CallbackAdapter<>(callback));
  }


  public static void getDetailGood(String id, Callback<Result<PublishDataBean>> callback) {
    getGuBaoApiConfig().getGoodDetail(id).enqueue(new CallbackAdapter<>(callback));
  }

  public static void evaluation(String id, Callback<Result<String>> callback) {
    // The caller's callback is passed straight to enqueue, so it receives Retrofit's responses
    // without going through CallbackAdapter.
    getGuBaoApiConfig().evaluation(id).enqueue(callback);
  }

  public static void recycle(String inspectId, String goodsId, Callback<Result<String>> callback) {
    Map<String, Object> params = new HashMap<>();
    // Both ids go into the JSON body; a null value is passed to JsonUtils as is.
    params.put("inspectId", inspectId);
    params.put("goodsId", goodsId);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(params));
    getGuBaoApiConfig().recycle(body).enqueue(new CallbackAdapter<>(callback));
  }
}

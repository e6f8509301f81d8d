/*
 * Static facade that turns transaction operations into asynchronous HTTP calls. Each public method
 * builds any JSON body from its arguments, picks one of two lazily built TransactionApiConfig
 * clients, enqueues the call and hands the outcome to the caller's Callback through
 * CallbackAdapter. The two clients share 30-second timeouts and the Gson converter, but they
 * differ in base URL and interceptors. Only getInspectionDetail uses the client without
 * TokenInterceptor; every other method goes through the client that also carries it. Clients are
 * built on first use and then reused, so changing SERVER_URL or GUBAO_SERVER_URL after a client
 * exists has no effect on that client.
 */
package com.xs.module_transaction.api;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;
import com.xs.module_transaction.data.RequestBuyerOrdersBean;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.RequestDeliveryBean;
import com.xs.module_transaction.data.RequestSailerOrdersBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseGoodQueryBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseReceiveAddressBean;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;
import com.xs.module_transaction.data.ResponseWalletBean;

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

public class TransactionApiUtils {

    private static final String TAG = "TransactionApiUtils";
    /**
     * Client for SERVER_URL with NetworkInterceptor only; it is null until getApiConfig first
     * runs, then cached for every later call.
     */
    private static TransactionApiConfig apiConfig;
    /**
     * Client for GUBAO_SERVER_URL, which adds TokenInterceptor ahead of NetworkInterceptor; it is
     * null until getGuBaoApiConfig first runs.
     */
    private static TransactionApiConfig gubaoApiConfig;
    private static List<String>method=new ArrayList<>();
    /**
     * Both base URLs end in a slash, which Retrofit requires of a base URL and which makes
     * relative paths such as api/v2/detect/{inspectId} append after the last segment instead of
     * replacing it.
     */
    private static String SERVER_URL = "https://api.example/gubaomng/";
    private static  String GUBAO_SERVER_URL="https://api.example/otuser/";

    /**
     * Builds the client once with 30-second write, read and connect timeouts and Gson decoding of
     * responses, then caches it in apiConfig so later calls skip the build.
     */
    private static TransactionApiConfig getApiConfig(){
        if (null == apiConfig) {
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
            // Only retrofit.create is timed, and the interval is logged once, at error level, when
            // the client is built.
            long start = System.currentTimeMillis();
            apiConfig = retrofit.create(TransactionApiConfig.class);
            long duration = System.currentTimeMillis() - start;
            Logger.e(TAG, " duration = " + duration);
        }

        return apiConfig;
    }
    /**
     * Same construction as getApiConfig except for the base URL and the extra interceptor; every
     * public method except getInspectionDetail lands here.
     */
    private static TransactionApiConfig getGuBaoApiConfig(){
        if (null == gubaoApiConfig) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they were added, so
            // TokenInterceptor sees each request before NetworkInterceptor does.
            builder.addInterceptor(new TokenInterceptor());
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));

            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(GUBAO_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            long start = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(TransactionApiConfig.class);
            long duration = System.currentTimeMillis() - start;
            Logger.e(TAG, " duration = " + duration);
        }

        return gubaoApiConfig;
    }

    /**
     * The order id fills the {id} segment of OrderDetail. enqueue returns at once, and the result
     * reaches the callback later; every method below follows the same pattern.
     */
    public static void getOrderDetail(String orderId, Callback<Result<ResponseOrderStateBean>> callback){
        getGuBaoApiConfig().getOrderDetail(orderId).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * The argument named orderId is sent as the {jnlId} path segment of QueryPayStatus.
     */
    public static void queryPayStatus(String orderId, Callback<Result<Integer>> callback){
        getGuBaoApiConfig().queryPayStatus(orderId).enqueue(new CallbackAdapter<>(callback));
    }
    public static void cancelOrder(String orderId, String reason, Callback<Result<Boolean>> callback){
        Map<String, Object> dataMap = new HashMap<>(4);
        dataMap.put("id", orderId);
        dataMap.put("remark", reason);
        // The body is {"id": orderId, "remark": reason}. The media type names no charset, so OkHttp
        // encodes the JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(dataMap));
        getGuBaoApiConfig().cancelOrder(requestBody).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * Sends an HTTP DELETE with the order id in the path and no body.
     */
    public static void deleteOrder(String orderId, Callback<Result<Boolean>> callback){
        getGuBaoApiConfig().deleteOrder(orderId).enqueue(new CallbackAdapter<>(callback));
    }
    public static void remindDelivery(String orderId, Callback<Result<Boolean>> callback){
        getGuBaoApiConfig().remindDelivery(orderId).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * The bean is serialized twice, once for the debug log and once for the body, so the logged
     * JSON matches what is sent.
     */
    public static void delivery(RequestDeliveryBean bean, Callback<Result<Boolean>> callback){
        Logger.d(TAG, "delivery bean " + JsonUtils.toJson(bean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().delivery(body).enqueue(new CallbackAdapter<>(callback));
    }
    public static void remindReceive(String orderId, Callback<Result<Boolean>> callback){
        getGuBaoApiConfig().remindReceive(orderId).enqueue(new CallbackAdapter<>(callback));
    }
    public static void confirmReceive(String orderId, Callback<Result<Boolean>> callback){
        getGuBaoApiConfig().confirmReceive(orderId).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * Posts to the same ToDelivery endpoint as delivery, but builds the body here as {"orderId":
     * orderId, "type": 0}, with type always 0.
     */
    public static void toDelivery(String orderId, Callback<Result<Boolean>> callback) {
        Map<String, Object> dataMap = new HashMap<>(4);
        dataMap.put("orderId", orderId);
        dataMap.put("type", 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(dataMap));
        getGuBaoApiConfig().toDeliVery(body).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * Logs the request JSON at debug level before sending it; sellOrders sends its bean the same
     * way without logging.
     */
    public static void buyerOrders(RequestBuyerOrdersBean bean,
                                   Callback<Result<List<ResponseBuyerOrdersBean>>> callback) {
        Logger.d(TAG, "requestBuyerOrderBean " + JsonUtils.toJson(bean));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().buyOrders(requestBody).enqueue(new CallbackAdapter<>(callback));
    }
    public static void sellOrders(RequestSailerOrdersBean bean,
                                  Callback<Result<List<ResponseSailerOrdersBean>>> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().sellOrders(body).enqueue(new CallbackAdapter<>(callback));
    }
    public static void payWithWx(String id, Callback<Result<String>> callback){
        getGuBaoApiConfig().payWithWx(id).enqueue(new CallbackAdapter<>(callback));
    }
    public static void getPayFailureCount(Callback<Result<ResponseFailureBean>> callback){
        getGuBaoApiConfig().getPayFailureCount().enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * The body is {"orderId", "payPwd", "nonce"} built from the three arguments, and only orderId
     * is logged. The callback receives a ResponseWalletBean directly, not a Result, matching the
     * interface.
     */
    public static void payWithWallet(String orderId, String payPwd, String nonce, Callback<ResponseWalletBean> callback){
        Map<String, Object> dataMap = new HashMap<>(4);
        dataMap.put("orderId", orderId);
        dataMap.put("payPwd", payPwd);
        dataMap.put("nonce", nonce);
        Logger.d(TAG, "data orderId " + orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(dataMap));
        getGuBaoApiConfig().payWithWallet(body).enqueue(new CallbackAdapter<>(callback));
    }

    /**
     * Serializes the whole RequestConfirmBuyBean as the ConfirmBuy body; the Result carries a
     * String.
     */
    public static void confirmPay(RequestConfirmBuyBean bean, Callback<Result<String>> callback){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(bean));
        getGuBaoApiConfig().confirmPay(body).enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * The goodId argument is sent as the {purchaseId} path segment of GoodsPaying.
     */
    public static  void goodQUery(String goodId, Callback<Result<ResponseGoodQueryBean>> callback){
        getGuBaoApiConfig().goodQuery(goodId).enqueue(new CallbackAdapter<>(callback));
    }
    public static  void getPaymentTypes(Callback<Result<ResponsePaymentBean>> callback){
        getGuBaoApiConfig().getPaymentTypes().enqueue(new CallbackAdapter<>(callback));
    }
    public static void getReceiveList(Callback<Result<List<ResponseReceiveAddressBean>>> callback){
        getGuBaoApiConfig().getReceiveList().enqueue(new CallbackAdapter<>(callback));
    }
    /**
     * Hits the same AppPayment/{id} endpoint as payWithWx, but Gson decodes the payload as a
     * ResponseAuthCode instead of a String.
     */
    public static void getWeixinAuthCode(String id, Callback<Result<ResponseAuthCode>> callback){
        getGuBaoApiConfig().getWeixinAuthCode(id).enqueue(new CallbackAdapter<>(callback));
    }
    // 获取报告的完整信息
    public static void getInspectionDetail(String inspectId,
                                           Callback<ResponseInspectionDetailBean> callback) {
        // This is the only method routed through getApiConfig, so its request carries
        // NetworkInterceptor but not TokenInterceptor. Its ResponseInspectionDetailBean is not
        // wrapped in Result.
        getApiConfig().getInspectionDetail(inspectId).enqueue(new CallbackAdapter<>(callback));
    }
    //    订单数量查询
    public static void postOrderStatNum(Callback<ResponseOrderStatNumBean> callback){
        // The body is always {"clientTypeInc":[0,1]}: a list holding 0 then 1, with no caller
        // input reaching it. The map capacity of 4 only presizes the map.
        Map<String, Object> dataMap = new HashMap<>(4);
        List<Integer> integers=new ArrayList<>();
        integers.add(0);
        integers.add(1);
        dataMap.put("clientTypeInc",integers );
        Logger.d(TAG, "data " + JsonUtils.toJson(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(dataMap));
        getGuBaoApiConfig().postOrderStatNum(body).enqueue(new CallbackAdapter<>(callback));
    }

}

/*
 * Lazily builds Retrofit implementations of ChatApiConfig and enqueues chat requests on them
 * through static methods. Two services are cached in static fields, and each is created on first
 * use with its own OkHttpClient. The one on SERVER_URL adds only NetworkInterceptor, while the one
 * on GUBAO_SERVER_URL also runs TokenInterceptor. The three public methods all go through the
 * second service. They wrap the caller's Callback in CallbackAdapter and return at once, so
 * results arrive later through that callback.
 */
package com.xs.module_chat.api;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.network.CallbackAdapter;
import com.xs.lib_commom.network.NetworkInterceptor;
import com.xs.lib_commom.network.Result;
import com.xs.lib_commom.network.TokenInterceptor;
import com.xs.module_chat.data.MessageBean;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *      聊天模块网络请求
 */

public class ChatApiUtils {


    /**
     * Tag for the service-creation timing logs in both builders.
     */
    private static final String TAG = "TransactionApiUtils";
    private static ChatApiConfig apiConfig;
    private static ChatApiConfig gubaoApiConfig;
    private static List<String> method =new ArrayList<String>();
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, and the relative endpoint
     * paths are appended after it.
     */
    private static String SERVER_URL = "https://service.example/mng/";

    private static String GUBAO_SERVER_URL = "https://service.example/user/";

    private static ChatApiConfig getApiConfig() {
        // The service is built only while the cached field is null, so later calls reuse one
        // client and one service.
        if (apiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Each of write, read and connect waits up to 30 seconds before the call fails.
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder().client(client)
                    .baseUrl(SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // The timing covers only retrofit.create, not the client or Retrofit builds above.
            long startTime = System.currentTimeMillis();
            apiConfig = retrofit.create(ChatApiConfig.class);
            Logger.e(TAG, " duration = " + (System.currentTimeMillis() - startTime));
        }
        return apiConfig;
    }


    /**
     *       用戶中心 api
     */
    private static ChatApiConfig getGuBaoApiConfig() {
        if (gubaoApiConfig == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            // OkHttp runs application interceptors in the order they were added, so
            // TokenInterceptor sees each request before NetworkInterceptor.
            builder.addInterceptor(new TokenInterceptor());
            builder.addInterceptor(new NetworkInterceptor(BaseApplication.getContext()));
            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder().client(client)
                    .baseUrl(GUBAO_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            long startTime = System.currentTimeMillis();
            gubaoApiConfig = retrofit.create(ChatApiConfig.class);
            Logger.e(TAG, " duration = " + (System.currentTimeMillis() - startTime));
        }
        return gubaoApiConfig;
    }



    /**
     *      获取消息列表
     * @param id    RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(list))
     */
    public static void getMessageList(List<String> id, Callback<Result<List<MessageBean>>> callback){

        // JsonUtils.toJson turns the id list into the request body with an application/json media
        // type, matching the POST that ChatApiConfig declares.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(id));
        // enqueue runs the call asynchronously, and the caller's callback is reached only through
        // the CallbackAdapter wrapper.
        getGuBaoApiConfig().getMessageList( body).enqueue(new CallbackAdapter<Result<List<MessageBean>>>(callback));


    }



    /**
     *      获取聊天顶部订单信息
     */
    public static void getChatInfo(String id, String otherUserId, String retailId , int type, Callback<Result<ResponseChatTopInfoBean>> callback){


        // The same id fills both the path segment and the id query parameter of getTopInfo.
        getGuBaoApiConfig().getTopInfo( id , id ,  otherUserId , retailId , type).enqueue(new CallbackAdapter<Result<ResponseChatTopInfoBean>>(callback));


    }



    /**
     *      获取聊天相关用户信息
     */
    public static void getChatUserInfo(String id, String chatId, Callback<Result<ResponseChatUserInfoBean>> callback){


        getGuBaoApiConfig().getChatUserInfo( id , chatId ).enqueue(new CallbackAdapter<Result<ResponseChatUserInfoBean>>(callback));


    }










}

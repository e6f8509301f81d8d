/*
 * Declares the chat endpoints as a Retrofit service: a POST that sends a caller-built JSON body
 * and returns a list of MessageBean, and two GETs that fill an id path segment plus query
 * parameters. Each method returns an unstarted Call wrapped around Result, which ChatApiUtils
 * enqueues.
 */
package com.xs.module_chat.api;

import com.xs.lib_commom.network.Result;
import com.xs.module_chat.data.MessageBean;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatApiConfig {

    /**
     *      获取消息列表
     * @param body    RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(list))
     *
     */
    @POST("api/MessageNotice/Messages/ChatListNeedData")
    Call<Result<List<MessageBean>>> getMessageList(@Body RequestBody body);

    /**
     *      获取聊天顶部订单信息
     */
    @GET("api/Order/ChatFrame/TopInfo/{id}")
    Call<Result<ResponseChatTopInfoBean>>getTopInfo (@Path("id") String id,
                                                     @Query("id")String queryId,
                                                     @Query("otherUserId") String otherUserId,
                                                     @Query("retailId") String retailId,
                                                     @Query("type") int type);

    /**
     *      获取聊天相关用户信息
     */
    @GET("api/Order/ChatFrame/ChatUserInfo/{id}")
    Call<Result<ResponseChatUserInfoBean>>getChatUserInfo (@Path("id") String id,
                                                           @Query("chatId")String chatId);
}

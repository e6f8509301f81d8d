/*
 * Thin data-access layer for the chat detail screen: each method hands its arguments and the
 * caller's Retrofit callback straight to ChatApiUtils, so results arrive asynchronously through
 * that callback, not as return values.
 */
package com.xs.module_chat.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_chat.api.ChatApiUtils;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;

import retrofit2.Callback;

public class MessageDetailRepository extends BaseModel {
    public void getChatInfo(String id, String otherUserId, String retailId, int type, Callback<Result<ResponseChatTopInfoBean>> callback){
        ChatApiUtils.getChatInfo(id, otherUserId, retailId, type, callback);
    }

    public void getChatUserInfo(String id, String chatId, Callback<Result<ResponseChatUserInfoBean>> callback){
        ChatApiUtils.getChatUserInfo(id, chatId, callback);
    }
}

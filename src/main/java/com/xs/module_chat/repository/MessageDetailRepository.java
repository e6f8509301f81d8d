package com.xs.module_chat.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_chat.api.ChatApiUtils;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;

import retrofit2.Callback;

/**
 * Pass-through to ChatApiUtils. The callback is handed on unchanged, so the caller decides what
 * happens on success or failure.
 */
public class MessageDetailRepository extends BaseModel {
    public void getChatInfo(String accessToken, String userId, String ownId, int refresh, Callback<Result<ResponseChatTopInfoBean>> callback){
        ChatApiUtils.getChatInfo(accessToken, userId, ownId, refresh, callback);
    }

    public void getChatUserInfo(String ids, String type, Callback<Result<ResponseChatUserInfoBean>> callback){
        ChatApiUtils.getChatUserInfo(ids, type, callback);
    }
}

/*
 * Forwards a message-list request for a list of user ids to ChatApiUtils; the result reaches the
 * caller only through the supplied Retrofit callback.
 */
package com.xs.module_chat.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_chat.api.ChatApiUtils;
import com.xs.module_chat.data.MessageBean;

import java.util.List;

import retrofit2.Callback;

public class MessageListRepository extends BaseModel {
    public void getMessageList(List<String> userIds, Callback<Result<List<MessageBean>>> callback){
        ChatApiUtils.getMessageList(userIds, callback);
    }
}

/*
 * Fetches the chat screen's top information and the chat user's information through
 * MessageDetailRepository, and publishes each accepted payload on its own LiveData field for the
 * view to observe. The two requests run independently, so they may complete in either order.
 * Callbacks publish with postValue, which is usable from any thread.
 */
package com.xs.module_chat.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;
import com.xs.module_chat.repository.MessageDetailRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailViewModel extends BaseViewModel<MessageDetailRepository> {
    private String TAG = "MessageDetailViewModel";

    /**
     * Set only when getChatInfo gets an HTTP success whose Result code is 0; it then holds
     * whatever getData returned.
     */
    public MutableLiveData<ResponseChatTopInfoBean> topInfoBean = new MutableLiveData<>();
    /**
     * Filled by getChatUserInfo under the same rule: an HTTP success and a Result code of 0.
     */
    public MutableLiveData<ResponseChatUserInfoBean> chatInfoBean = new MutableLiveData<>();

    public MessageDetailViewModel(Application application) {
        super(application);
    }

    /**
     * 获取聊天界面顶部信息
     */
    public void getChatInfo(String id, String otherUserId, String retailId, int type){
        repository.getChatInfo(id, otherUserId, retailId, type, new Callback<Result<ResponseChatTopInfoBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseChatTopInfoBean>> call, Response<Result<ResponseChatTopInfoBean>> response) {
                Logger.d(TAG, "response "+ response.toString());
                // Two gates apply: an HTTP status in the 2xx range, then the Result code. A 200
                // response with code 1 leaves topInfoBean unchanged, so observers keep the
                // previous value.
                if (response.isSuccessful()){
                    Result<ResponseChatTopInfoBean> result = response.body();
                    if (result.getCode() == 0){
                        topInfoBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseChatTopInfoBean>> call, Throwable t) {

            }
        });
    }

    public void getChatUserInfo(String id, String chatId){
        repository.getChatUserInfo(id, chatId, new Callback<Result<ResponseChatUserInfoBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseChatUserInfoBean>> call, Response<Result<ResponseChatUserInfoBean>> response) {
                if (response.isSuccessful()){
                    Result<ResponseChatUserInfoBean> result = response.body();
                    // The whole Result is serialized to JSON and logged before the code check, so
                    // responses with a non-zero code are logged too.
                    Logger.d(TAG, "data "+ JsonUtils.toJson(result));
                    if (result.getCode() == 0){
                        chatInfoBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseChatUserInfoBean>> call, Throwable t) {

            }
        });
    }
}

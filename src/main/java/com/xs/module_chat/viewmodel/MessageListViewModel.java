/*
 * Bridges MessageListRepository's callback-based request to LiveData: getMessageList starts an
 * asynchronous call, and its callback pushes the returned list into messageList, which screens
 * observe.
 */
package com.xs.module_chat.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_chat.data.MessageBean;
import com.xs.module_chat.repository.MessageListRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListViewModel extends BaseViewModel<MessageListRepository> {
    private String TAG = "MessageListViewModel";
    /**
     * Each accepted response replaces the value outright; the new list is the Result's data as
     * returned, not merged with earlier lists.
     */
    public MutableLiveData<List<MessageBean>> messageList = new MutableLiveData<>();

    public MessageListViewModel(Application application) {
        super(application);
    }

    /**
     * Requests messages for the given userIds. messageList is updated only on HTTP success with
     * Result code 0; otherwise observers keep the last list.
     */
    public void getMessageList(List<String> userIds){
        repository.getMessageList(userIds, new Callback<Result<List<MessageBean>>>() {
            @Override
            public void onResponse(Call<Result<List<MessageBean>>> call, Response<Result<List<MessageBean>>> response) {
                if (response.isSuccessful()){
                    Result<List<MessageBean>> result = response.body();
                    if (result.getCode() == 0){
                        // postValue works from any thread; if several values are posted before the
                        // main thread runs, observers receive only the last one.
                        messageList.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<MessageBean>>> call, Throwable t) {

            }
        });
    }
}

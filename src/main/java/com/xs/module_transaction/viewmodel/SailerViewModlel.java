/*
 * Loads a seller's order list and order counts, and performs delete, cancel and remind-receive
 * actions on single orders. Each public method makes one asynchronous repository call whose
 * callback posts to its own LiveData field. sellOrders reuses one request object held in a field
 * and overwrites its values on every call. Deletes and order lists are posted only when the Result
 * code is 0. Cancel and remind post the returned data without that check, and order counts post
 * the raw body.
 */
package com.xs.module_transaction.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.data.RequestSailerOrdersBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;
import com.xs.module_transaction.repository.SailerRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SailerViewModlel extends BaseViewModel<SailerRepository> {
    /**
     * Receives each page from sellOrders. Every post replaces the previous list rather than adding
     * to it.
     */
    public MutableLiveData<List<ResponseSailerOrdersBean>> listMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelOrderSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteOrderSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> remindReceiveSuccess = new MutableLiveData<>();
    /**
     * A single request instance shared by every sellOrders call. Each call overwrites all five
     * fields it sets, so no values from an earlier call survive.
     */
    private RequestSailerOrdersBean requestSailerOrdersBean = new RequestSailerOrdersBean();

    public MutableLiveData<ResponseOrderStatNumBean> responseOrderStatNumBean = new MutableLiveData<>();

    public SailerViewModlel(Application application) {
        super(application);
    }


    /**
     * 卖家订单
     */
    public void sellOrders(String orderID, int type) {
        // The client types 0 and 1 are rebuilt as a new list on each call and sent together.
        List<Integer> clientTypeInc = new ArrayList<>();
        clientTypeInc.add(0);
        clientTypeInc.add(1);
        // orderID is stored as idLess, and the page size is fixed at 20.
        requestSailerOrdersBean.setIdLess(orderID);
        requestSailerOrdersBean.setClientTypeInc(clientTypeInc);
        requestSailerOrdersBean.setPageSize(20);
        // The same type value is sent both as searchType and as type.
        requestSailerOrdersBean.setSearchType(type);
        requestSailerOrdersBean.setType(type);

        // Posts the list only when the Result code is 0, so a rejected request leaves the last
        // list in place.
        repository.sellOrders(requestSailerOrdersBean, new Callback<Result<List<ResponseSailerOrdersBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ResponseSailerOrdersBean>>> call, Response<Result<List<ResponseSailerOrdersBean>>> response) {
                if (response.isSuccessful()) {
                    Result<List<ResponseSailerOrdersBean>> result = response.body();
                    if (result.getCode() == 0) {
                        listMutableLiveData.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<ResponseSailerOrdersBean>>> call, Throwable t) {

            }
        });
    }


    /**
     * Deletes through the repository and posts the server's Boolean only when the code is 0.
     */
    public void deleteOrders(String orderId) {
        repository.deleteOrder(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    if (result.getCode() == 0) {
                        deleteOrderSuccess.postValue(result.getData());
                    }

                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    /**
     * The counts body is not wrapped in Result, so any HTTP success posts it as is.
     */
    public void postOrderStatNum() {
        repository.postOrderStatNum(new Callback<ResponseOrderStatNumBean>() {
            @Override
            public void onResponse(Call<ResponseOrderStatNumBean> call, Response<ResponseOrderStatNumBean> response) {
                if (response.isSuccessful()) {
                    responseOrderStatNumBean.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderStatNumBean> call, Throwable t) {

            }
        });
    }

    /**
     * The cancel result is posted whatever the Result code is, so cancelOrderSuccess may receive a
     * false from the server.
     */
    public void cancelOrder(String orderID, String reason) {
        repository.cancelOrder(orderID, reason, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    cancelOrderSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the server's Boolean to remindReceiveSuccess on HTTP success, without a code check.
     */
    public void remindReceive(String orderId) {
        repository.remindReceive(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    // Logs the body as JSON under the fixed tag "Test" rather than a class tag.
                    Logger.d("Test", "data " + JsonUtils.toJson(result));
                    remindReceiveSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }
}

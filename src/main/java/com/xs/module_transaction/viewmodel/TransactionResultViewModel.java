/*
 * Asks the server for one order's payment status on each call and posts the returned integer to
 * status when the HTTP call succeeds and the Result code is 0. Other outcomes leave status
 * unchanged.
 */
package com.xs.module_transaction.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.repository.TransactionResultRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionResultViewModel extends BaseViewModel<TransactionResultRepository> {

    private String TAG = "TransactionResultViewModel";
    /**
     * Holds the raw integer from the server. Its meaning is defined by the server response, and
     * nothing here maps it.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();

    public TransactionResultViewModel(Application application) {
        super(application);
    }

    /**
     * One request per call. Repeated calls each post their own result, and the last response to
     * arrive wins.
     */
    public void queryPayStatus(String orderId) {
        repository.queryPayStatus(orderId, new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                // Logs the response summary before the success check, so failed HTTP statuses are
                // logged too.
                Logger.d(TAG, "response response " + response.toString());
                if (response.isSuccessful()) {
                    Result<Integer> result = response.body();
                    if (result.getCode() == 0) {
                        status.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {

            }
        });
    }
}

package com.xs.module_publish.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.repository.ParamSkuRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParamSkuViewModel extends BaseViewModel<ParamSkuRepository> {
    public MutableLiveData<List<ParamSkuItem>> skuItems = new MutableLiveData<>();

    public ParamSkuViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the SKU parameters of modelId into skuItems. Unlike the model and brand lists, a
     * non-zero code posts nothing here, so observers keep the previous list and get no signal;
     * network failures are silent too.
     */
    public void getSkuParams(String modelId) {
        repository.getParamSku(modelId, new Callback<Result<List<ParamSkuItem>>>() {
            @Override
            public void onResponse(Call<Result<List<ParamSkuItem>>> call, Response<Result<List<ParamSkuItem>>> response) {
                Log.d("ParamSkuViewModel", "onResponse--" + response.toString());
                if (response.isSuccessful()) {
                    Result<List<ParamSkuItem>> result = response.body();
                    if (result.getCode() == 0) {
                        skuItems.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<ParamSkuItem>>> call, Throwable t) {
            }
        });
    }
}

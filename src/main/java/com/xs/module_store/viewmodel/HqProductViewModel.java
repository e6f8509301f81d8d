/*
 * Requests pages of inspection goods filtered by a title text through HqProductRepository and
 * posts each accepted page to inspectBeans. A refresh resets the page counter, and any other call
 * moves it forward before the request. The counter then sets the skip offset at a fixed page size
 * of 20.
 */
package com.xs.module_store.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.repository.HqProductRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HqProductViewModel extends BaseViewModel<HqProductRepository> {

    private Activity activity;
    public MutableLiveData<ProductBean> inspectBeans = new MutableLiveData<>();
    public MutableLiveData<Integer> recycleSuccess = new MutableLiveData<>();
    /**
     * The page index starts at zero, and the request offset is page times 20.
     */
    public int page = 0;

    public HqProductViewModel(Application application) {
        super(application);
    }

    public void register(Activity activity) {
        this.activity = activity;
    }


    /**
     * After a refresh, page is 0 and skipNum is 0; the next two calls give pages 1 and 2, with
     * skipNum 20 and 40. The counter advances before the request is sent, whatever its outcome.
     */
    public void listInspectGoods(boolean isRefresh, String titleLike){
        if (isRefresh){
            page = 0;
        }else {
            page++;
        }

        HqGoodPutBean goodPutBean = new HqGoodPutBean();
        goodPutBean.setSkipNum(page*20);
        goodPutBean.setPageSize(20);
        goodPutBean.setTitleLike(titleLike);
        repository.listInspectGoods(goodPutBean, new Callback<Result<ProductBean>>() {
            @Override
            public void onResponse(Call<Result<ProductBean>> call, Response<Result<ProductBean>> response) {
                if (response.isSuccessful()){
                    Result<ProductBean> result = response.body();
                    // Only code 0 posts data; other codes and failed calls leave inspectBeans
                    // unchanged.
                    if (result.getCode() == 0){
                        inspectBeans.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ProductBean>> call, Throwable t) {

            }
        });
    }


}

/*
 * Holds LiveData for the store's main screen: app goods pages, inspection goods pages, filter
 * parameter items, brand and model lists, and a saved location record. Each method sends one
 * repository request, and its callback posts data only when the HTTP call succeeds and the result
 * code is 0. The values go through postValue, so they can be set from the callback thread.
 * listAppGoods and listInspectGoods share one page counter, so refreshing or paging one list
 * changes the offset the other uses next. The onFailure handlers are empty, so network errors
 * leave every LiveData as it was.
 */
package com.xs.module_store.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.api.PopType;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.data.GeoDataBean;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.data.ParamSkuItem;
import com.xs.module_store.repository.MainRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends BaseViewModel<MainRepository> {
    /**
     * Filled by listAppGoods, while inspectBean is filled by listInspectGoods.
     */
    public MutableLiveData<ProductBean> appBean = new MutableLiveData<>();
    public MutableLiveData<ProductBean> inspectBean = new MutableLiveData<>();
    /**
     * Holds the filter parameter items from getScreenType, the same item type that
     * ScreenView.setData takes.
     */
    public MutableLiveData<List<ParamSkuItem>> screens = new MutableLiveData<>();
    public MutableLiveData<GeoDataBean> geoBean = new MutableLiveData<>();
    public MutableLiveData<List<ModelBean>> models = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> brands = new MutableLiveData<>();


    /**
     * Zero-based page index shared by both goods lists, which is why a refresh of either list
     * resets it for both.
     */
    public int page = 0;
    private Activity activity;
    private String TAG = "MainViewModel";

    public MainViewModel(Application application) {
        super(application);
    }

    public void register(Activity activity) {
        this.activity = activity;
    }


    public void showPopView(PopType type){

    }


    /**
     * The caller's bean is changed in place, and only skipNum is set here, to page times 20; for
     * example, page 3 gives 60. The page size and the filters come from the caller.
     */
    public void listAppGoods(boolean isRefresh, AppGoodPutBean goodPutBean) {
        if (isRefresh){
            page = 0;
        }else {
            page++;
        }

        goodPutBean.setSkipNum(page*20);
        repository.listAppGoods(goodPutBean, new Callback<Result<ProductBean>>() {
            @Override
            public void onResponse(Call<Result<ProductBean>> call, Response<Result<ProductBean>> response) {
                Logger.e(TAG,"response msg--"+response.message()+"response--"+response.toString());
                if (response.isSuccessful()){
                    Result<ProductBean> result = response.body();
                    Logger.e(TAG,"result--"+result.getCode()+"msg--"+result.getMsg());
                    if (result.getCode() == 0){
                        appBean.postValue(result.getData());

                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ProductBean>> call, Throwable t) {

            }
        });
    }

    public void listInspectGoods(boolean isRefresh, HqGoodPutBean inspectPutBean){

        if (isRefresh){
            page = 0;
        }else {
            page++;
        }
        // The offset uses the bean's own page size, not a fixed 20; for example, pageSize 10 on
        // page 2 gives skipNum 20.
        inspectPutBean.setSkipNum(page*inspectPutBean.getPageSize());
        repository.listInspectGoods(inspectPutBean, new Callback<Result<ProductBean>>() {
            @Override
            public void onResponse(Call<Result<ProductBean>> call, Response<Result<ProductBean>> response) {
                Logger.e(TAG,"listInspectGoods response msg--"+response.message()+"response--"+response.toString());
                if (response.isSuccessful()){
                    Result<ProductBean> result = response.body();
                    Logger.e(TAG,"result--"+result.getCode()+"msg--"+result.getMsg());
                    if (result.getCode() == 0) {
                        inspectBean.postValue(result.getData());

                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ProductBean>> call, Throwable t) {

            }
        });
    }

    public void listModel(String brandId){
        repository.listModel(brandId, new Callback<Result<List<ModelBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ModelBean>>> call, Response<Result<List<ModelBean>>> response) {
                if (response.isSuccessful()){
                    Result<List<ModelBean>> result = response.body();
                    // On code 0 the model list is posted; any other code posts null so observers
                    // can clear stale models. A failed HTTP status posts nothing.
                    if (result.getCode() == 0) {
                        models.postValue(result.getData());
                        Log.d(TAG,"post data");
                    }else {
                        models.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<ModelBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Works like listModel: code 0 posts the brand list, any other code posts null.
     */
    public void listBrand(){
        repository.listBrand(new Callback<Result<List<BrandBean>>>() {
            @Override
            public void onResponse(Call<Result<List<BrandBean>>> call, Response<Result<List<BrandBean>>> response) {
                if (response.isSuccessful()){
                    Result<List<BrandBean>> result = response.body();
                    if (result.getCode() == 0) {
                        brands.postValue(result.getData());

                    }else {
                        brands.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<BrandBean>>> call, Throwable t) {

            }
        });
    }

    public void getScreenType(){
        repository.getScreenType(new Callback<Result<List<ParamSkuItem>>>() {
            @Override
            public void onResponse(Call<Result<List<ParamSkuItem>>> call, Response<Result<List<ParamSkuItem>>> response) {
                Logger.d(TAG,"response--"+response.message() +"response --"+response.toString());
                if (response.isSuccessful()){
                    Result<List<ParamSkuItem>> result = response.body();
                    Logger.d(TAG,"result code-"+result.getCode()+"result msee" +result.getMsg());
                    // Only code 0 publishes the items; the size logged just before is the count
                    // that ScreenView later receives.
                    if (result.getCode() == 0) {
                        Logger.d(TAG,"result getData-"+result.getData().size());
                        screens.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<ParamSkuItem>>> call, Throwable t) {

            }
        });

    }


    /**
     * The result of the save is not read, and no LiveData changes on success or failure.
     */
    public void saveGeo(GeoDataBean bean){
        repository.saveGeo(bean, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {

            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    public void getGeo(){
        repository.getGeo(new Callback<Result<GeoDataBean>>() {
            @Override
            public void onResponse(Call<Result<GeoDataBean>> call, Response<Result<GeoDataBean>> response) {
                if (response.isSuccessful()){
                    Result<GeoDataBean> result = response.body();
                    // The location record is posted only on code 0; other codes leave the previous
                    // geoBean value in place.
                    if (result.getCode() == 0){
                        geoBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<GeoDataBean>> call, Throwable t) {

            }
        });
    }



}

/*
 * Backs a product detail screen: each method sends one repository request keyed by a goods or
 * inspection id and posts the outcome to its own LiveData. Most calls unwrap a Result and publish
 * its data only when the code is 0. Inspection detail has no Result wrapper, so its body is
 * published as a whole. Non-zero codes are handled per call: goods detail posts showEmptyView
 * true, shop info posts null, and the rest post nothing. All onFailure handlers are empty, so
 * network errors change no LiveData.
 */
package com.xs.module_store.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.repository.ProductDetailRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailViewModel extends BaseViewModel<ProductDetailRepository> {
    private String TAG = "ProductDetailViewModel";
    public MutableLiveData<ShopBaseInfoBean> baseInfo = new MutableLiveData<>();
    public MutableLiveData<DetailGoodBean> detailGoodBean = new MutableLiveData<>();
    public MutableLiveData<ResponseInspectionDetailBean> inspectionDetailBean = new MutableLiveData<>();
    /**
     * Filled by queryGoodNum with the server's data string.
     */
    public MutableLiveData<String> goodNum = new MutableLiveData<>();
    /**
     * Set by recycle to the data string of a code-0 result.
     */
    public MutableLiveData<String> recycleSuccess = new MutableLiveData<>();
    /**
     * Only getGoodDetail sets this, and only to true when the detail request returns a non-zero
     * code.
     */
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    /**
     * Holds the whole Result from reevaluation rather than just its data, so observers can read
     * both the code and the data.
     */
    public MutableLiveData<Result<String>> revalution = new MutableLiveData<>();

    /**
     * Set by collect to the Boolean data of a code-0 result.
     */
    public MutableLiveData<Boolean> collectSuccess = new MutableLiveData<>();
    public ProductDetailViewModel(Application application) {
        super(application);
    }



    /**
     * A code-0 result posts the detail, while any other code asks the screen to show its empty
     * view. A failed HTTP status posts nothing at all.
     */
    public void getGoodDetail(String id){
        repository.getGoodDetail(id, new Callback<Result<DetailGoodBean>>() {
            @Override
            public void onResponse(Call<Result<DetailGoodBean>> call, Response<Result<DetailGoodBean>> response) {
                if (response.isSuccessful()){
                    Result<DetailGoodBean> result = response.body();

                    if (result.getCode() == 0){
                        detailGoodBean.postValue(result.getData());

                    }else {
                        showEmptyView.postValue(true);
                    }

                }
            }

            @Override
            public void onFailure(Call<Result<DetailGoodBean>> call, Throwable t) {

            }
        });
    }

    public void getBaseShopInfo(String id){
        repository.getBaseShopInfo(id, new Callback<Result<ShopBaseInfoBean>>() {
            @Override
            public void onResponse(Call<Result<ShopBaseInfoBean>> call, Response<Result<ShopBaseInfoBean>> response) {
                Logger.d(TAG,"response--"+response.toString());
                if (response.isSuccessful()){
                    Result<ShopBaseInfoBean> result = response.body();

                    // Any non-zero code posts null, so observers get a signal on that path instead
                    // of silence.
                    if (result.getCode() == 0){
                        baseInfo.postValue(result.getData());
                    }else {
                        baseInfo.postValue(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<Result<ShopBaseInfoBean>> call, Throwable t) {

            }
        });
    }

    public void getInspectionDetail(String inspectId){
        // The callback takes ResponseInspectionDetailBean directly, so there is no result code to
        // check, and any successful HTTP response posts its body unchanged.
        repository.getInspectionDetail(inspectId, new Callback<ResponseInspectionDetailBean>() {
            @Override
            public void onResponse(Call<ResponseInspectionDetailBean> call, Response<ResponseInspectionDetailBean> response) {
                if (response.isSuccessful()){
                    inspectionDetailBean.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseInspectionDetailBean> call, Throwable t) {

            }
        });
    }

    public void queryGoodNum(String goodsId){
        repository.queryGoodNum(goodsId, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.e(TAG,"response "+response.isSuccessful());
                if (response.isSuccessful()){
                    Result<String> result = response.body();
                    Logger.e(TAG,"result "+ JsonUtils.toJson(result));
                    // Only code 0 updates goodNum; other codes keep the last posted value.
                    if (result.getCode() == 0){
                        goodNum.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Calls repository.evaluation and, on code 0, posts the full Result to revalution.
     */
    public void reevaluation(String inspectId){
        repository.evaluation(inspectId, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.d(TAG,"onResponse--"+response.toString());
                if (response.isSuccessful()){
                    Result<String> result = response.body();
                    Logger.d(TAG,"result code--"+result.getCode());
                    if (result.getCode() == 0){
                        Logger.d(TAG,"result code--"+result.getData());
                        revalution.postValue(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Both ids go to the repository; on code 0 the returned data string is posted to
     * recycleSuccess.
     */
    public void recycle(String inspectId, String goodsId){
        repository.recycle(inspectId, goodsId, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.d(TAG,"response "+response.toString());
                if (response.isSuccessful()){
                    Result<String> result = response.body();
                    Logger.d(TAG,"result "+JsonUtils.toJson(result));
                    if (result.getCode() == 0){
                        recycleSuccess.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {

            }
        });
    }

    /**
     * The posted Boolean is the server's data field, so a code-0 reply can still post false.
     */
    public void collect(String goodsId){
        repository.collect(goodsId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()){
                    Result<Boolean> result = response.body();
                    if (result.getCode() == 0){
                        collectSuccess.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }
}

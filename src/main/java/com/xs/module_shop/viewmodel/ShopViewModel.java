/*
 * Loads a store's base info and pages of its goods through ShopRepository and publishes them on
 * LiveData. The page counter is shared between calls. A refresh resets it to 0; a load-more
 * advances it before the request, and the callbacks step it back if the request does not succeed.
 */
package com.xs.module_shop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_shop.data.GoodPageBean;
import com.xs.module_shop.repository.ShopRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺信息 ViewModel
 */
public class ShopViewModel extends BaseViewModel<ShopRepository> {

    private String TAG = "ShopViewModel";
    // 定义可观察的数据对象
    public MutableLiveData<ShopBaseInfoBean> baseInfo = new MutableLiveData<>();
    /**
     * Holds only the latest page's items, not an accumulated list, so an observer handling
     * load-more must merge them itself.
     */
    public MutableLiveData<List<GoodPageBean.DataDTO>> modelBeans = new MutableLiveData<>();

    /**
     * Zero-based index of the last requested page. For example, a refresh asks for 0, and two
     * load-mores then ask for 1 and 2.
     */
    public int page = 0;

    public ShopViewModel(@NonNull Application application) {
        super(application);
    }

    public void listShopGood(boolean isRefresh, String userId) {
        if (isRefresh) {
            page = 0;
        } else {
            // Rolled back when the request fails or gets a non-2xx response, so the same page is
            // asked for again by the next load-more.
            page++;
        }
        repository.listShopGood(page, userId, new Callback<Result<GoodPageBean>>() {
            @Override
            public void onResponse(Call<Result<GoodPageBean>> call, Response<Result<GoodPageBean>> response) {
                Logger.d(TAG, "response --" + response.toString());
                if (response.isSuccessful()) {
                    Result<GoodPageBean> result = response.body();
                    // A 2xx response with a non-zero code posts nothing and keeps the advanced
                    // page, so the next load-more moves past it.
                    if (result.getCode() == 0) {
                        List<GoodPageBean.DataDTO> dataList = result.getData().getData();
                        modelBeans.postValue(dataList);
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onFailure(Call<Result<GoodPageBean>> call, Throwable t) {
                if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    public void getBaseShopInfo(String storeId) {
        repository.getBaseShopInfo(storeId, new Callback<Result<ShopBaseInfoBean>>() {
            @Override
            public void onResponse(Call<Result<ShopBaseInfoBean>> call, Response<Result<ShopBaseInfoBean>> response) {
                Logger.d(TAG, "response--" + response.toString());
                if (response.isSuccessful()) {
                    Result<ShopBaseInfoBean> result = response.body();
                    if (result.getCode() == 0) {
                        baseInfo.postValue(result.getData());
                    } else {
                        // A non-zero code posts null so observers see that no store info came
                        // back. Non-2xx responses and failures post nothing at all.
                        baseInfo.postValue(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<Result<ShopBaseInfoBean>> call, Throwable t) {

            }
        });
    }
}

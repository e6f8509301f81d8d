/*
 * Sends edited store details through ShopEditRepository and reports the outcome through the tips
 * LiveData. A response with code 0 posts "finish" to tips, and a success toast is also shown when
 * the server included a message. Any other code shows the server's message in a toast.
 */
package com.xs.module_shop.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_shop.data.UpdateShopInputBean;
import com.xs.module_shop.repository.ShopEditRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑店铺信息 ViewModel
 */
public class ShopEditViewModel extends BaseViewModel<ShopEditRepository> {

    private String TAG = "ShopEditViewModel";
    // 定义可观察的数据对象
    public MutableLiveData<String> picturePath = new MutableLiveData<>();
    /**
     * Receives "finish" after a save with code 0; nothing else is ever posted to it here.
     */
    public MutableLiveData<String> tips = new MutableLiveData<>();

    public ShopEditViewModel(@NonNull Application application) {
        super(application);
    }

    public void editShopInfo(String storeId, UpdateShopInputBean inputBean) {
        repository.editShopInfo(storeId, inputBean, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {
                    // body() is read only after isSuccessful, and a code of 0 inside the Result is
                    // treated as a completed save.
                    Result result = response.body();
                    if (result.getCode() == 0) {
                        if(TextUtils.isEmpty(result.getMsg())){
                            tips.postValue("finish");

                        }else {
                            tips.postValue("finish");
                            ViewUtilKt.showJWToast(BaseApplication.getContext(), "店铺信息保存成功", Toast.LENGTH_LONG);
                        }
                    }else {
                        // A non-zero code leaves tips unchanged, so only the toast tells the user
                        // what the server reported.
                        ViewUtilKt.showJWToast(BaseApplication.getContext(), result.getMsg(), Toast.LENGTH_LONG);
                    }
                }
            }

            // Network failures, like non-2xx responses, post nothing to tips and show no toast.
            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }

}

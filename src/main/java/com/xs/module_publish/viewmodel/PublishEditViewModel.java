/*
 * Serves a publishing flow: it loads the purity list, loads an existing good's details, creates a
 * new good and saves edits to one, posting results into public LiveData. Only the create path acts
 * on the screen directly: on success it routes to the store detail page and finishes the activity
 * given to register(), so register() has to be called before publishGood. A reply counts as
 * success only when HTTP succeeds and the body's code is 0. Other replies and failed calls post
 * nothing.
 */
package com.xs.module_publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.api.ApiUtils;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.repository.PublishEditRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishEditViewModel extends BaseViewModel<PublishEditRepository> {

    private String TAG = "PublishEditViewModel";
    public MutableLiveData<List<PurityBean>> purityBeans = new MutableLiveData<>();
    /**
     * Set only by register(). The success path of publishGood calls finish() on it, so it must be
     * non-null by then.
     */
    private Activity activity;
    public MutableLiveData<PublishDataBean> publishDataBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> publishAgain = new MutableLiveData<>();//再次发布成功回调
    public MutableLiveData<Boolean> publishEditSuccess = new MutableLiveData<>();//发布编辑成功回调

    public PublishEditViewModel(Application application) {
        super(application);
    }

    public void register(Activity activity) {
        this.activity = activity;
    }

    public void listAllPurity() {
        repository.listAllPurity(new Callback<Result<List<PurityBean>>>() {
            @Override
            public void onResponse(Call<Result<List<PurityBean>>> call, Response<Result<List<PurityBean>>> response) {
                if (response.isSuccessful()) {
                    Result<List<PurityBean>> result = response.body();
                    if (result.getCode() == 0) {
                        purityBeans.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<PurityBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Goes through ApiUtils instead of the repository. On code 0 the returned data string becomes
     * the goodId extra for the detail route, together with the source value publish_source.
     */
    public void publishGood(PublishDataBean data) {
        ApiUtils.publishGood(data, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Log.d(TAG, "response--" + response.toString());
                if (response.isSuccessful()) {
                    Result<String> result = response.body();
                    Log.d(TAG, "code --" + result.getCode() + "message" + result.getMsg());
                    if (result.getCode() == 0) {
                        ARouter.getInstance().build("/store_activity/detail_store")
                                .withString("goodId", result.getData())
                                .withString("source", "publish_source")
                                .navigation();
                        // Finishing after navigating takes this activity off the back stack, so
                        // leaving the detail page does not return to the filled-in form.
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
            }
        });
    }

    /**
     * Posts only true, on code 0. Observers never see false, so a failed edit shows up as no
     * change.
     */
    public void editPublishGood(String id, PublishDataBean data) {
        // The reply is read as a raw Result, since only its code and message are used.
        ApiUtils.editPublishGood(id, data, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Log.d(TAG, "response--" + response.toString());
                if (response.isSuccessful()) {
                    Result result = response.body();
                    Log.d(TAG, "code --" + result.getCode() + "message" + result.getMsg());
                    if (result.getCode() == 0) {
                        publishEditSuccess.postValue(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }

    /**
     * On code 0 the fetched good is posted into publishDataBean; any other outcome leaves the
     * previous value.
     */
    public void getDetailGood(String goodId) {
        ApiUtils.getDetailGood(goodId, new Callback<Result<PublishDataBean>>() {
            @Override
            public void onResponse(Call<Result<PublishDataBean>> call, Response<Result<PublishDataBean>> response) {
                Log.d(TAG, "response --" + response.toString());
                if (response.isSuccessful()) {
                    Result<PublishDataBean> result = response.body();
                    if (result.getCode() == 0) {
                        publishDataBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<PublishDataBean>> call, Throwable t) {

            }
        });
    }
}

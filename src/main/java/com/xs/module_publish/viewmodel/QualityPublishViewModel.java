/*
 * Drives a publishing flow: it loads a good's details and the purity list, creates or edits goods,
 * asks for re-evaluation and recycling, and opens three dialogs whose chosen values come back
 * through LiveData. A network reply counts as success only when HTTP succeeds and the body code is
 * 0; anything else, failed calls included, posts nothing. The dialog methods and
 * applyDialogFullScreen rely on the activity stored by register(), so register() must come first.
 * Each dialog posts its result and is dismissed from its close callback, and every dialog gets a
 * full-width layout forced on its window after it is shown.
 */
package com.xs.module_publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.R;
import com.xs.module_publish.api.ApiUtils;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.repository.PublishEditRepository;
import com.xs.module_publish.util.PriceDialog;
import com.xs.module_publish.util.PublishJiuWuDialog;
import com.xs.module_publish.util.PurityDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QualityPublishViewModel extends BaseViewModel<PublishEditRepository> {

    private String TAG = "QualityPublishViewModel";
    /**
     * Holds the whole Result from reevaluation, not just its data, so observers can read the code
     * and message too.
     */
    public MutableLiveData<Result<String>> revalution = new MutableLiveData<>();
    /**
     * level, price and appletInfo are written only by the dialog callbacks below, never by network
     * replies.
     */
    public MutableLiveData<String> level = new MutableLiveData<>();
    public MutableLiveData<String> price = new MutableLiveData<>();
    public MutableLiveData<List<PurityBean>> purityBeans = new MutableLiveData<>();
    public MutableLiveData<PublishDataBean.AppletInfoDTO> appletInfo = new MutableLiveData<>();
    private Activity activity;
    public MutableLiveData<PublishDataBean> publishDataBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> publishAgain = new MutableLiveData<>();//再次发布成功回调
    /**
     * Receives the data string of a successful recycle reply.
     */
    public MutableLiveData<String> recycleSuccess = new MutableLiveData<>();//回收成功回调
    public MutableLiveData<Boolean> publishEditSuccess = new MutableLiveData<>();//发布编辑成功回调

    public QualityPublishViewModel(Application application) {
        super(application);
    }

    public void register(Activity activity) {
        this.activity = activity;
    }

    /**
     * Same as the edit view model's detail load, except that the payload is also logged as JSON.
     */
    public void getDetailGood(String goodId) {
        ApiUtils.getDetailGood(goodId, new Callback<Result<PublishDataBean>>() {
            @Override
            public void onResponse(Call<Result<PublishDataBean>> call, Response<Result<PublishDataBean>> response) {
                Log.d(TAG, "response --" + response.toString());
                if (response.isSuccessful()) {
                    Result<PublishDataBean> result = response.body();
                    if (result.getCode() == 0) {
                        Log.d(TAG, "result data" + JsonUtils.toJson(result.getData()));
                        publishDataBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<PublishDataBean>> call, Throwable t) {
            }
        });
    }

    /**
     * Posts only true on code 0, so observers see no change when an edit fails.
     */
    public void editPublishGood(String id, PublishDataBean data) {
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
     * Unlike in the edit view model, success here only routes to the detail page; the registered
     * activity is not finished.
     */
    public void publishGood(PublishDataBean data) {
        ApiUtils.publishGood(data, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Log.d(TAG, "responses--" + response.toString() + "response is Success " + response.isSuccessful());
                if (response.isSuccessful()) {
                    Result<String> result = response.body();
                    Logger.d(TAG, "code " + result.getCode());
                    if (result.getCode() == 0) {
                        Logger.d(TAG, "show dialog");
                        ARouter.getInstance().build("/store_activity/detail_store")
                                .withString("goodId", result.getData())
                                .withString("source", "publish_source")
                                .navigation();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
            }
        });
    }

    /**
     * On code 0 the list is posted into the purityBeans field, which callers can then pass to
     * showPurityDialog.
     */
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

    //重新估价
    public void reevaluation(String id) {
        // The id goes to repository.evaluation unchanged, and only code 0 posts into revalution.
        repository.evaluation(id, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.d(TAG, "onResponse--" + response.toString());
                if (response.isSuccessful()) {
                    Result<String> result = response.body();
                    Logger.d(TAG, "result code--" + result.getCode());
                    if (result.getCode() == 0) {
                        revalution.postValue(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
            }
        });
    }

    //回收
    public void recycle(String inspectId, String goodsId) {
        // Both ids are passed to the repository unchanged. On code 0 the result data is
        // posted into recycleSuccess; otherwise nothing is posted.
        repository.recycle(inspectId, goodsId, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.d(TAG, "response " + response.toString());
                if (response.isSuccessful()) {
                    Result<String> result = response.body();
                    Logger.d(TAG, "result  " + JsonUtils.toJson(result));
                    if (result.getCode() == 0) {
                        recycleSuccess.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
            }
        });
    }


    //显示价格对话框
    public void showPriceDialog(String originPrice) {
        PriceDialog priceDialog = new PriceDialog(activity);
        // The old price is applied only when it is non-empty and differs from the price_tips
        // string. For example "300" calls setPrice(300), while text that is not a whole number,
        // such as "12.5", makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(originPrice) && !originPrice.equals(activity.getString(R.string.price_tips))) {
            priceDialog.setPrice(Integer.valueOf(originPrice));
        }
        priceDialog.setOnCloseListener(new PriceDialog.OnCloseListener() {
            @Override
            public void onClose(String data) {
                // The dialog does not close itself: the chosen text is posted into price, and then
                // the dialog is dismissed here.
                price.postValue(data);
                priceDialog.dismiss();
            }
        });
        priceDialog.show();
        // Runs after show(), so the width and height are set on the window of a dialog that is
        // already on screen.
        applyDialogFullScreen(priceDialog);
    }

    //小程序信息对话框
    public void showJiuwuDialog(PublishDataBean.AppletInfoDTO infoDTO) {
        PublishJiuWuDialog dialog = new PublishJiuWuDialog(activity);
        // The current info is loaded into the dialog before the listener is attached and the
        // dialog is shown.
        dialog.setData(infoDTO);
        dialog.setOnAppletInfoListener(new PublishJiuWuDialog.OnAppletInfoListener() {
            @Override
            public void onAppetInfoChanged(PublishDataBean.AppletInfoDTO data) {
                // The edited info replaces appletInfo as a single object, and the dialog is then
                // dismissed here.
                appletInfo.postValue(data);
                dialog.dismiss();
            }
        });
        dialog.show();
        applyDialogFullScreen(dialog);
    }

    //显示成色选择对话框
    public void showPurityDialog(String originLevel, List<PurityBean> purityBeans) {
        // The list argument shadows the purityBeans field, so this checks the caller's list. An
        // empty list only shows a toast and opens nothing, and a null list throws here.
        if (purityBeans.size() == 0) {
            Toast.makeText(activity, "没有获取到成色", Toast.LENGTH_LONG).show();
            return;
        }
        PurityDialog purityDialog = new PurityDialog(activity);
        purityDialog.setLevel(originLevel);
        purityDialog.setData(purityBeans);
        purityDialog.setOnCloseListener(new PurityDialog.OnCloseListener() {
            @Override
            public void onClose(String data) {
                Log.d(TAG, "onClose");
                level.postValue(data);//将选中的参数放输出来
                purityDialog.dismiss();
            }
        });
        purityDialog.show();
        applyDialogFullScreen(purityDialog);
    }

    /**
     * Widens the dialog's window to the parent width while keeping its height fitted to its
     * content. The dialog must already have a window, and an activity must be registered.
     */
    private void applyDialogFullScreen(Dialog dialog) {
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置符合父亲的宽度
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置适应子布局的高度
        dialog.getWindow().setAttributes(mParams);
    }
}

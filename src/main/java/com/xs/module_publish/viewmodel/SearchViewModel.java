/*
 * Handles model search and per-source search history: doSearch posts the matching models,
 * showHistory posts the stored history, and the add and delete calls send their change without
 * reading the reply. The add and delete methods never touch historyBeans, so the history shown is
 * refreshed only by a later showHistory call.
 */
package com.xs.module_publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.repository.SearchRepository;
import com.xs.ot_android.SearchDataBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    private String TAG = "SearchViewModel";
    public MutableLiveData<List<ModelBean>> modelBeans = new MutableLiveData<>();
    public MutableLiveData<SearchDataBean> historyBeans = new MutableLiveData<>();
    private Context mContext;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Only the application context is kept, so the view model holds no reference to the activity
     * passed in.
     */
    public void register(Activity context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * keyword and source are passed through unchanged. Code 0 posts the models and any other code
     * posts null, while HTTP errors and failed calls post nothing.
     */
    public void doSearch(String keyword, int source) {
        repository.searchModel(keyword, source, new Callback<Result<List<ModelBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ModelBean>>> call, Response<Result<List<ModelBean>>> response) {
                if (response.isSuccessful()) {
                    Result<List<ModelBean>> result = response.body();
                    if (result.getCode() == 0) {
                        modelBeans.postValue(result.getData());
                    } else {
                        modelBeans.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<ModelBean>>> call, Throwable t) {

            }
        });
    }

    public void doDeleteHistory(String searchResult) {
        // Sends the fixed first argument 0 together with the entry text; the reply and any failure
        // are ignored.
        repository.deleteHistory(0, searchResult, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }

    public void showHistory(int source) {
        // listHistory1 replies with a SearchDataBean that carries its own code instead of a Result
        // wrapper. On code 0 the whole bean, not just a list, is posted.
        repository.listHistory1(source, new Callback<SearchDataBean>() {
            @Override
            public void onResponse(Call<SearchDataBean> call, Response<SearchDataBean> response) {
                Log.d(TAG, "respomse--" + response.toString());
                if (response.isSuccessful()) {
                    SearchDataBean result = response.body();
                    if (result.getCode() == 0) {
                        historyBeans.postValue(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchDataBean> call, Throwable t) {

            }
        });

    }

    public void deleteAllHistory(int source) {
        // Fire-and-forget: nothing is posted on success or on failure.
        repository.deleteAllHistory(source, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }

    public void addHistory(int source, String keyword) {
        // Same fire-and-forget pattern; the new keyword shows up only after showHistory runs
        // again.
        repository.addHistory(source, keyword, new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }
}

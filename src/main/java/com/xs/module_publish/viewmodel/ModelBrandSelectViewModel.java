/*
 * Fetches models for a brand and the list of brands through the inherited repository, and
 * publishes each list into its own LiveData for observers. A reply with code 0 posts its data, and
 * any other code posts null, so observers get null as the no-result signal. HTTP errors and failed
 * calls post nothing, which leaves the previous value in place.
 */
package com.xs.module_publish.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.repository.ModelBrandSelectRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelBrandSelectViewModel extends BaseViewModel<ModelBrandSelectRepository> {
    private String TAG = "ModelBrandSelectViewModel";
    public MutableLiveData<List<ModelBean>> models = new MutableLiveData<>();
    public MutableLiveData<List<BrandBean>> brands = new MutableLiveData<>();

    public ModelBrandSelectViewModel(Application application) {
        super(application);
    }

    /**
     * brandId is handed to the repository unchanged, and each call posts at most one value into
     * models.
     */
    public void listModel(String brandId) {
        repository.listModel(brandId, new Callback<Result<List<ModelBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ModelBean>>> call, Response<Result<List<ModelBean>>> response) {
                if (response.isSuccessful()) {
                    Result<List<ModelBean>> result = response.body();
                    if (result.getCode() == 0) {
                        models.postValue(result.getData());
                        Log.d(TAG, "post data");
                    } else {
                        // Posting null instead of skipping replaces any list left from an earlier
                        // brand, so observers don't keep showing it.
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
     * Same flow as listModel, writing into brands; postValue lets the update come from whichever
     * thread runs the callback.
     */
    public void listBrand() {
        repository.listBrand(new Callback<Result<List<BrandBean>>>() {
            @Override
            public void onResponse(Call<Result<List<BrandBean>>> call, Response<Result<List<BrandBean>>> response) {
                if (response.isSuccessful()) {
                    Result<List<BrandBean>> result = response.body();
                    if (result.getCode() == 0) {
                        brands.postValue(result.getData());
                    } else {
                        brands.postValue(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<BrandBean>>> call, Throwable t) {

            }
        });
    }

}

/*
 * Passes model-list and brand-list requests straight to ApiUtils with the caller's Retrofit
 * callback, so results and failures reach the caller only through that callback.
 */
package com.xs.module_publish.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.api.ApiUtils;

import java.util.List;

import retrofit2.Callback;

public class ModelBrandSelectRepository extends BaseModel {
    public void listModel(String brand_id, Callback<Result<List<ModelBean>>> listener) {
        ApiUtils.listModel(brand_id, listener);
    }


    public void listBrand(Callback<Result<List<BrandBean>>> listener) {
        ApiUtils.listBrand(listener);
    }

}

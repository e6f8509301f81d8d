/*
 * Requests the parameter SKU items for a model ID through ApiUtils. The Retrofit callback is
 * passed on unchanged, so the caller receives the result list directly.
 */
package com.xs.module_publish.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.api.ApiUtils;

import java.util.List;

import retrofit2.Callback;

public class ParamSkuRepository extends BaseModel {
    public void getParamSku(String model_id, Callback<Result<List<ParamSkuItem>>> listener) {
        ApiUtils.getParamSku(model_id, listener);
    }



}

/*
 * Routes publish-edit network calls to ApiUtils: loading all purity options, publishing a new
 * good, editing or fetching an existing good by ID, and the evaluation and recycle requests. Each
 * method only forwards its arguments and callback and holds no state. Responses and errors
 * therefore reach the caller through the Retrofit callback.
 */
package com.xs.module_publish.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.api.ApiUtils;
import com.xs.module_publish.data.PublishDataBean;

import java.util.List;

import retrofit2.Callback;

public class PublishEditRepository extends BaseModel {
    public void listAllPurity(Callback<Result<List<PurityBean>>> listener) {
        ApiUtils.listAllPurity(listener);
    }

    public void publishGood(PublishDataBean bean, Callback<Result<String>> listener) {
        ApiUtils.publishGood(bean, listener);
    }

    /**
     * The callback is typed with a raw Result, so no typed payload from the edit response is
     * exposed here.
     */
    public void editPublishGood(String goodid, PublishDataBean bean, Callback<Result> listener) {
        ApiUtils.editPublishGood(goodid, bean, listener);
    }

    public void getDetailGood(String goodsId, Callback<Result<PublishDataBean>> listener) {
        ApiUtils.getDetailGood(goodsId, listener);
    }
    public void evaluation(String inspectId, Callback<Result<String>> listener) {
        ApiUtils.evaluation(inspectId, listener);
    }

    /**
     * inspectId and goodsId are forwarded exactly as given.
     */
    public void recycle(String inspectId, String goodsId, Callback<Result<String>> listener) {
        ApiUtils.recycle(inspectId, goodsId, listener);
    }


}

/*
 * Loads goods detail, shop base info and an inspection detail, queries a goods number, and sends
 * recycle, evaluation and collect requests. Each method passes its ids and the caller's Retrofit
 * callback straight to StoreApiUtils, so every result arrives only through that callback.
 */
package com.xs.module_store.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.api.StoreApiUtils;
import com.xs.module_store.data.DetailGoodBean;

import retrofit2.Callback;

public class ProductDetailRepository extends BaseModel {

    public void getGoodDetail(String goodsId, Callback<Result<DetailGoodBean>> callback) {
        StoreApiUtils.getGoodDetail(goodsId, callback);
    }

    public void getBaseShopInfo(String shopId, Callback<Result<ShopBaseInfoBean>> callback) {
        StoreApiUtils.getShopInfo(shopId, callback);
    }

    /**
     * Unlike the other calls here, its callback receives ResponseInspectionDetailBean directly
     * rather than a Result wrapper.
     */
    public void getInspectionDetail(String inspectId, Callback<ResponseInspectionDetailBean> callback) {
        StoreApiUtils.getInspectionDetail(inspectId, callback);
    }

    public void queryGoodNum(String goodsId, Callback<Result<String>> callback) {
        StoreApiUtils.queryGoodNum(goodsId, callback);
    }

    /**
     * Needs both the inspection id and the goods id.
     */
    public void recycle(String inspectId, String goodsId, Callback<Result<String>> callback) {
        StoreApiUtils.recycle(inspectId, goodsId, callback);
    }

    public void evaluation(String inspectId, Callback<Result<String>> callback) {
        StoreApiUtils.evaluation(inspectId, callback);
    }

    public void collect(String goodsId, Callback<Result<Boolean>> callback) {
        StoreApiUtils.collect(goodsId, callback);
    }
}

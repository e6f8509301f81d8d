/*
 * Forwards each request straight to StoreApiUtils with the caller's Retrofit callback. It adds no
 * caching, checks or transformation, so the callback alone receives the result.
 */
package com.xs.module_store.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.api.StoreApiUtils;
import com.xs.module_store.data.HqGoodPutBean;

import retrofit2.Callback;

public class HqProductRepository extends BaseModel {

    public void listInspectGoods(HqGoodPutBean putBean,Callback<Result<ProductBean>> callback){
        StoreApiUtils.listInspectGoods(putBean,callback);
    }


    /**
     * Makes the same StoreApiUtils.collect call that ProductDetailRepository.collect makes.
     */
    public void collect(String goodsId, Callback<Result<Boolean>> callback) {
        StoreApiUtils.collect(goodsId, callback);
    }
}

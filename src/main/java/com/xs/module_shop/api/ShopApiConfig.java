/*
 * Retrofit service for store endpoints: listing a store's goods from a JSON body, and reading or
 * updating a store's base info, with the store id filled into the path.
 */
package com.xs.module_shop.api;

import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_shop.data.GoodPageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ShopApiConfig {

    /**
     * The caller builds the whole JSON body; the reply is parsed into a Result holding a
     * GoodPageBean.
     */
    @POST("api/App/Goods/StoreGoods")
    Call<Result<GoodPageBean>> ListShopGood(@Body RequestBody params);

    /**
     * get base shop info
     */
    @POST("api/App/Store/Get/{id}")
    Call<Result<ShopBaseInfoBean>> getBaseShopInfo(@Path("id") String storeId);

    /**
     * update shop base info
     */
    @PUT("api/App/Store/Update/{id}")
    Call<Result> editShopInfo(@Path("id") String storeId, @Body RequestBody params);
}

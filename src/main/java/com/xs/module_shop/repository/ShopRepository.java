/*
 * Thin data layer for the shop screen. Each method forwards its arguments and the caller's
 * Retrofit callback to ShopApiUtils: one fetches a page of goods and the other fetches a store's
 * base info. Nothing is kept between calls.
 */
package com.xs.module_shop.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_shop.api.ShopApiUtils;
import com.xs.module_shop.data.GoodPageBean;

import retrofit2.Callback;

/**
 * 店铺信息数据请求库
 */
public class ShopRepository extends BaseModel {

    /**
     * Keeps the page-then-userId order when calling ListShopGood.
     */
    public void listShopGood(int page, String userId, Callback<Result<GoodPageBean>> callback) {
        ShopApiUtils.ListShopGood( page,  userId,callback);
    }

    public void getBaseShopInfo(String storeId, Callback<Result<ShopBaseInfoBean>> callback) {
        ShopApiUtils.getShopInfo(storeId, callback);
    }

}

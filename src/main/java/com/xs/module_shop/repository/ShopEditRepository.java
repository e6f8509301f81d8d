/*
 * Forwards a store edit request, with its store id and input bean, to ShopApiUtils. The caller's
 * Retrofit callback receives the result, and the repository keeps no state of its own.
 */
package com.xs.module_shop.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_shop.api.ShopApiUtils;
import com.xs.module_shop.data.UpdateShopInputBean;

import retrofit2.Callback;

/**
 * 店铺编辑数据请求库
 */
public class ShopEditRepository extends BaseModel {

    public void editShopInfo(String storeId, UpdateShopInputBean inputBean, Callback<Result> callback) {
        ShopApiUtils.editShopInfo(storeId, inputBean, callback);
    }
}

/*
 * Groups the data calls for goods lists under two filter types, brand and model lists, screen
 * filter options, and saving and reading geo data. Each method hands its arguments and the
 * caller's Retrofit callback unchanged to StoreApiUtils, so results and errors reach only that
 * callback.
 */
package com.xs.module_store.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.api.StoreApiUtils;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.data.GeoDataBean;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.data.ParamSkuItem;

import java.util.List;

import retrofit2.Callback;

public class MainRepository extends BaseModel {


    public void listAppGoods(AppGoodPutBean appGoodPutBean, Callback<Result<ProductBean>> callback) {

        StoreApiUtils.listAppGoods(appGoodPutBean, callback);
    }


    public void listInspectGoods(HqGoodPutBean hqGoodPutBean, Callback<Result<ProductBean>> callback) {
        StoreApiUtils.listInspectGoods(hqGoodPutBean, callback);
    }

    /**
     * brandId picks which brand's models come back. ModelSelectView calls the same
     * StoreApiUtils.listModel directly.
     */
    public void listModel(String brandId, Callback<Result<List<ModelBean>>> callback){
        StoreApiUtils.listModel(brandId,callback);
    }

    public void listBrand(Callback<Result<List<BrandBean>>> callback){
        StoreApiUtils.listBrand(callback);
    }

    /**
     * Named getScreenType here, but it forwards to StoreApiUtils.getScreenByType.
     */
    public void getScreenType(Callback<Result<List<ParamSkuItem>>> callback) {
        StoreApiUtils.getScreenByType(callback);
    }


    public void saveGeo(GeoDataBean geoDataBean,Callback<Result<Boolean>> callback){
        StoreApiUtils.saveGeo(geoDataBean,callback);
    }

    public void getGeo(Callback<Result<GeoDataBean>> callback){
        StoreApiUtils.getGeo(callback);
    }

}

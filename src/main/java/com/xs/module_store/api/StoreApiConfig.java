/*
 * Retrofit service interface for the store module's HTTP endpoints, shared by two clients in
 * StoreApiUtils that each resolve these relative paths against their own base URL. Each method
 * only builds a Call, and nothing is sent until the caller enqueues or executes it. Most replies
 * are wrapped in Result and parsed by the Gson converter. POST methods take a RequestBody that the
 * caller has already serialized.
 */
package com.xs.module_store.api;

import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ProductBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.data.GeoDataBean;
import com.xs.module_store.data.ParamSkuItem;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StoreApiConfig {

    @GET("api/HomePage/Geo/GetGeo")
    Call<Result<GeoDataBean>> getGeo();

    @POST("api/HomePage/Geo/SaveGeo")
    Call<Result<Boolean>> saveGeo(@Body RequestBody body);

    @POST("api/Statistic/StatisticAdd")
    Call<Result<Boolean>> collect(@Body RequestBody body);

    /**
     * Unlike the other endpoints, the reply is parsed straight into the bean with no Result
     * wrapper.
     */
    @GET("api/v2/detect/{inspectId}")
    Call<ResponseInspectionDetailBean> getInspectionDetail(@Path("inspectId") String id);

    @GET("api/App/Recycle/GetEvaluation/{id}" )
    Call<Result<String>> evaluation(@Path("id") String id);

    @POST("api/App/Recycle/Recycle" )
    Call<Result<String>> recycle(@Body RequestBody body);

    @GET("api/GoodsManagement/GoodsQuery/Inventory/{goodsId}" )
    Call<Result<String>> queryGoodNum(@Path("goodsId") String goodsId);

    /**
     * The type filter is fixed in the query string, so this call takes no arguments.
     */
    @GET("api/Search/SearchCondition/GetScreeningByType?type=11" )
    Call<Result<List<ParamSkuItem>>> getScreenByType();

    @GET("api/App/Goods/Detail/{id}" )
    Call<Result<DetailGoodBean>> getGoodDetail(@Path("id") String id);

    /**
     * A POST that sends no body, since the store id travels only in the path.
     */
    @POST("api/App/Store/Get/{id}" )
    Call<Result<ShopBaseInfoBean>> getBaseShopInfo(@Path("id") String id);

    /**
     * 品牌列表
     */
    @GET("api/dict/datacenter/brands/0" )
    Call<Result<List<BrandBean>>> listBrand();

    /**
     * 型号列表
     */
    @GET("api/dict/datacenter/models/{brandId}" )
    Call<Result<List<ModelBean>>> listModel(@Path("brandId") String brandId);

    /**
     * Takes the serialized AppGoodPutBean built by StoreApiUtils.listAppGoods.
     */
    @POST("api/App/Home/AppGoods" )
    Call<Result<ProductBean>> listAppGoods(@Body RequestBody data);


    /**
     * 质检申请回收列表
     */
    @POST("api/App/Home/InspectGoods" )
    Call<Result<ProductBean>> listInspectGoods(@Body RequestBody data);
}

/*
 * Declares the Retrofit endpoints for search, search history, brands and models, purity levels,
 * parameter SKUs, goods publishing and an IM token. Every response is a Result wrapping a typed
 * payload that Gson decodes. Paths are relative, so each call goes to the base URL of whichever
 * proxy CommonApiUtils uses for it. searchModel and searchBrand share one path and differ only in
 * the element type Gson decodes into. deleteHistory is declared with @HTTP and hasBody because
 * Retrofit rejects a @Body parameter on a plain @DELETE method.
 */
package com.xs.lib_commom.api;

import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.HistoryBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.Result;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CommonApiConfig {

    /**
     * 搜索型号
     *
     * @param keyword
     * @return
     */
    @GET("api/dict/search/0/{content}")
    Call<Result<List<ModelBean>>> searchModel(@Path("content") String keyword);

    /**
     * 搜索品牌
     *
     * @param keyword
     * @return
     */
    @GET("api/dict/search/0/{content}")
    Call<Result<List<BrandBean>>> searchBrand(@Path("content") String keyword);

    /**
     * 添加历史搜索
     *
     * @return
     */
    @POST("api/Search/SearchWord/AddHistory")
    Call<Result> addHistory(@Body RequestBody body);

    /**
     * Takes no parameters and returns the full list of purity levels.
     */
    @GET("api/v2/level")
    Call<Result<List<PurityBean>>> listAllPurity();

    /**
     * 获取型号参数SKU
     * @return
     */
    @GET("api/v2/detect/section/sku/{modelId}")
    Call<Result<List<ParamSkuItem>>> getParamSku(@Path("modelId") String modelId);

    /**
     * 发布商品
     * @return
     */
    @POST("api/App/Goods/Add")
    Call<Result> publishGood(@Body RequestBody body);

    /**
     * 编辑发布的商品
     * @return
     */
    @PUT("api/App/Goods/Update/{id}")
    Call<Result> editPublishGood(@Path("id") int id, @Body RequestBody body);
    /**
     * 历史搜索
     *
     * @param searchType
     * @return
     */
    @GET("api/Search/SearchWord/SearchHistory/{searchType}")
    Call<Result<List<HistoryBean>>> listHistory(@Path("searchType") int searchType);

    /**
     * 删除历史搜索
     *
     * @param body
     * @return
     */
    @HTTP(method = "DELETE", path = "api/Search/SearchWord/SearWordDeleteAll/11", hasBody = true)
    Call<Result> deleteHistory(@Body RequestBody body);

    /**
     * 清空历史记录
     * @return
     */
    @DELETE("api/Search/SearchWord/SearWordDeleteAll/{type}")
    Call<Result> deleteAllHistory(@Path("type")int type);

    /**
     * 获取品牌
     *
     * @return
     */
    @GET("api/dict/datacenter/brands/1")
    Call<Result<List<BrandBean>>> listBrand();

    /**
     * 获取品牌下型号
     *
     * @param brandId
     * @return
     */
    @GET("api/dict/datacenter/models/{brandId}")
    Call<Result<List<ModelBean>>> listModel(@Path("brandId") String brandId);

    /**
     * Both query parameters are fixed in the path string, so every call sends the same values; the
     * payload is the token as a plain String.
     */
    @GET("api/Im/GetRyToken?refix=ot&forceRefresh=1")
    Call<Result<String>> getRongyunToken();
}

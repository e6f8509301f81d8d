/*
 * Declares the Retrofit endpoints the publishing module calls: brand and model lookup, search
 * history, purity grades, detection items, goods publish, edit and detail, and recycle evaluation.
 * Most calls return the shared Result wrapper with a typed payload converted by Gson. listHistory1
 * returns SearchDataBean directly instead. ApiUtils creates the implementations and decides which
 * base URL each call goes to.
 */
package com.xs.module_publish.api;

import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.HistoryBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.ot_android.SearchDataBean;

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

public interface ApiConfig {

  /**
   * 搜索型号
   */
  @GET("api/dict/search/0/{content}")
  Call<Result<List<ModelBean>>> searchModel(@Path("content") String content);

  /**
   * 搜索品牌
   */
  @GET("api/dict/search/0/{content}")
  Call<Result<List<BrandBean>>> searchBrand(@Path("content") String content);

  /**
   * 获取售卖型号列表
   */
  @GET("api/dict/datacenter/models/{brandId}")
  Call<Result<List<ModelBean>>> listModel(@Path("brandId") String brandId);

  /**
   * 获取售卖品牌列表
   */
  @GET("api/dict/datacenter/brands/0")
  Call<Result<List<BrandBean>>> listBrand();

  /**
   * 获取搜索历史
   */
  @GET("api/Search/SearchWord/SearchHistory/{searchType}")
  Call<Result<List<HistoryBean>>> listHistory(@Path("searchType") int type);

  /**
   * 获取搜索历史
   */
  @GET("api/Search/SearchWord/SearchHistory/{searchType}")
  Call<SearchDataBean> listHistory1(@Path("searchType") int type);

  /**
   * 添加搜索历史
   */
  @POST("api/Search/SearchWord/AddHistory")
  Call<Result> addHistory(@Body RequestBody requestBody);

  /**
   * 删除一条搜索历史
   */
  @HTTP(method = "DELETE", path = "api/Search/SearchWord/SearWordDeleteAll/11", hasBody = true)
  Call<Result> deleteHistory(@Body RequestBody requestBody);

  /**
   * 删除当前类型的所有搜索历史
   */
  @DELETE("api/Search/SearchWord/SearWordDeleteAll/{type}")
  Call<Result> deleteAllHistory(@Path("type") int type);

  /**
   * 获取所有的成色
   */
  @GET("api/v2/level")
  Call<Result<List<PurityBean>>> listAllPurity();

  /**
   * 获取基础检测项
   */
  @GET("api/v2/detect/section/sku/{modelId}")
  Call<Result<List<ParamSkuItem>>> getParamSku(@Path("modelId") String modelId);

  /**
   * 发布商品
   */
  @POST("api/App/Goods/Add")
  Call<Result<String>> publishGood(@Body RequestBody requestBody);

  /**
   * 获取商品详情
   */
  @GET("api/App/Goods/Detail/{id}")
  Call<Result<PublishDataBean>> getGoodDetail(@Path("id") String id);

  /**
   * 编辑商品
   */
  @PUT("api/App/Goods/Update/{id}")
  Call<Result> editPublishGood(@Path("id") String id, @Body RequestBody requestBody);

  /**
   * Fetches an evaluation for one id; the payload is a string inside Result.
   */
  @GET("api/App/Recycle/GetEvaluation/{id}")
  Call<Result<String>> evaluation(@Path("id") String id);

  /**
   * Posts a JSON body that ApiUtils.recycle builds from inspectId and goodsId.
   */
  @POST("api/App/Recycle/Recycle")
  Call<Result<String>> recycle(@Body RequestBody requestBody);
}

/*
 * Declares the module's HTTP endpoints as a Retrofit interface. MineApiUtils creates
 * implementations on two base URLs, and each relative path resolves against the base URL of the
 * service instance that issues the call. Every call except getInspectionDetail wraps its payload
 * in Result.
 */
package com.xs.module_mine.api;

import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.bean.ResponseCollectBean;
import com.xs.module_mine.bean.ResponsePrebookBean;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;
import com.xs.module_mine.bean.ResponseUserSimpleInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods return unexecuted Calls; MineApiUtils enqueues them so that responses arrive
 * asynchronously.
 */
public interface MineApiConfig {

    /**
     * 获取预约单列表
     */
    @POST("api/Recycle/RecycleBooked/StoreQuery")
    Call<Result<ResponsePrebookBean>> listPrebook(@Body RequestBody body);

    /**
     * 获取预约单详情。
     *
     * @param id 预约单 ID
     */
    @GET("api/Recycle/RecycleBooked/GetDetail")
    Call<Result<ResponsePrebookDetailBean>> getPrebookDetail(@Query("id") String id);

    /**
     * 获取用户简要信息。
     *
     * @param id 获取用户 ID
     */
    @GET("api/User/UserSimpleInfo/{id}")
    Call<Result<ResponseUserSimpleInfoBean>> getSimpleUserInfo(@Path("id") String id);

    /**
     * 结束预约的使用
     *
     * @param id 预约单 id
     */
    @GET("api/Recycle/RecycleBooked/EndBooked")
    Call<Result> finishPrebook(@Query("id") String id);

    /**
     * 获取用户对应的订单统计数量。
     *
     * @param id 获取用户 ID
     */
    @GET("api/Order/OrderManage/OrderStatNum")
    Call<Result<ResponseUserSimpleInfoBean>> getOrderStatNum(@Path("id") String id);

    /**
     * 为预约单 添加和邮质检参数。
     */
    @POST("api/Recycle/RecycleBooked/QualityTest")
    Call<Result> addPrebookHqCheckId(@Body RequestBody requestBody);

    /**
     * 收藏详情
     */
    @POST("api/App/Store/CollectDetail")
    Call<Result<List<ResponseCollectBean>>> listCollect(@Body RequestBody body);


    /**
     * 获取质检报告参数
     */
    @GET("api/v2/detect/{inspectId}")
    Call<ResponseInspectionDetailBean> getInspectionDetail(@Path("inspectId") String inspectId);


    /**
     * Cancels a collection by posting to a statistics-add endpoint. The body, built in
     * MineApiUtils, carries a type code and the targetId, and the Boolean in the Result reports
     * the outcome.
     */
    @POST("api/Statistic/StatisticAdd")
    Call<Result<Boolean>> cancelCollect(@Body RequestBody requestBody);

}

/*
 * Declares the transaction module's HTTP endpoints as a Retrofit interface: each method pairs an
 * HTTP verb and a relative path with a Call that the caller enqueues, and Retrofit resolves that
 * path against the base URL of whichever Retrofit instance created the proxy. Placeholders in
 * braces are filled from the matching @Path argument, and @Body methods take a ready-made
 * RequestBody, so JSON encoding happens in the caller. All but three methods decode into the
 * shared Result wrapper; getInspectionDetail, payWithWallet and postOrderStatNum decode straight
 * into their own bean.
 */
package com.xs.module_transaction.api;

import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseGoodQueryBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseReceiveAddressBean;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;
import com.xs.module_transaction.data.ResponseWalletBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Two pairs share an endpoint. delivery and toDeliVery both POST to ToDelivery and differ only in
 * name. payWithWx and getWeixinAuthCode both GET AppPayment/{id}, and differ in how Gson decodes
 * the Result payload: payWithWx decodes it as a String, while getWeixinAuthCode decodes it as a
 * ResponseAuthCode. TransactionApiUtils obtains implementations through retrofit.create and wraps
 * every call it makes.
 */
public interface TransactionApiConfig {
    // 获取详细的检测报告
    @GET("api/v2/detect/{inspectId}")
    Call<ResponseInspectionDetailBean> getInspectionDetail(@Path("inspectId") String id);

    // 获取订单详情
    @GET("api/Order/OrderQuery/OrderDetail/{id}")
    Call<Result<ResponseOrderStateBean>> getOrderDetail(@Path("id") String id);

    // 取消订单
    @POST("api/Order/OrderOperate/CancelOrder")
    Call<Result<Boolean>> cancelOrder(@Body RequestBody requestBody);

    // 删除订单
    @DELETE("api/Order/OrderOperate/Delete/{orderId}")
    Call<Result<Boolean>> deleteOrder(@Path("orderId") String id);

    // 提醒发货
    @GET("api/Order/OrderOperate/RemindDelivery/{orderId}")
    Call<Result<Boolean>> remindDelivery(@Path("orderId") String orderId);

    // 发货
    @POST("api/Order/OrderOperate/ToDelivery")
    Call<Result<Boolean>> delivery(@Body RequestBody requestBody);

    // 提醒收货
    @GET("api/Order/OrderOperate/RemindReceive/{orderId}")
    Call<Result<Boolean>> remindReceive(@Path("orderId") String orderId);

    // 确认收货
    @GET("api/Order/OrderOperate/ConfirmReceive/{orderId}")
    Call<Result<Boolean>> confirmReceive(@Path("orderId") String orderId);

    // 买入订单列表查询
    @POST("api/Order/OrderManage/BuyerOrders")
    Call<Result<List<ResponseBuyerOrdersBean>>> buyOrders(@Body RequestBody body);

    // 卖出订单列表查询
    @POST("api/Order/OrderManage/SellerOrders")
    Call<Result<List<ResponseSailerOrdersBean>>> sellOrders(@Body RequestBody body);

    // 发货（与 delivery 同一接口）
    @POST("api/Order/OrderOperate/ToDelivery")
    Call<Result<Boolean>> toDeliVery(@Body RequestBody body);

//    生成交易流水等待支付 GET
    @GET("api/Order/OrderPurchase/AppPayment/{id}")
    Call<Result<String>> payWithWx(@Path("id")String id);

//    生成交易流水等待支付（app），返回授权信息
    @GET("api/Order/OrderPurchase/AppPayment/{id}")
    Call<Result<ResponseAuthCode>> getWeixinAuthCode(@Path("id")String id);

//    账户状态查询
    @GET("api/UserCapital/AccountStatus")
    Call<Result<ResponseFailureBean>> getPayFailureCount();
//    余额支付 POST
    @POST("api/Order/OrderPurchase/BalancePay")
    Call<ResponseWalletBean> payWithWallet(@Body RequestBody body);

//    确认购买订单
    @POST("api/Order/OrderPurchase/ConfirmBuy")
    Call<Result<String>> confirmPay(@Body RequestBody body);

//    支持的支付通道查询
    @GET("api/UserCapital/GetPaymentTypes")
    Call<Result<ResponsePaymentBean>> getPaymentTypes();

//    商品查询
    @GET("api/GoodsManagement/GoodsQuery/GoodsPaying/{purchaseId}")
    Call<Result<ResponseGoodQueryBean>> goodQuery(@Path("purchaseId")String id);

//    支付结果查询
    @GET("api/Order/OrderPurchase/QueryPayStatus/{jnlId}")
    Call<Result<Integer>> queryPayStatus(@Path("jnlId")String jnlid);

    // 收货地址
//    收货列表
    @GET("api/ReceiveAddress/GetReceiveList")
    Call<Result<List<ResponseReceiveAddressBean>>> getReceiveList();

//    所有订单数量查询 POST api/Order/OrderManage/OrderStatNum
    @POST("api/Order/OrderManage/OrderStatNum")
    Call<ResponseOrderStatNumBean> postOrderStatNum(@Body RequestBody body);
}

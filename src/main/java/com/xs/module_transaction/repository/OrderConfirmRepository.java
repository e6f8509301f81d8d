/*
 * Forwards the calls used while confirming a purchase to TransactionApiUtils: goods lookup, order
 * confirmation, wallet and WeChat payment, payment types, payment failure count and receiving
 * addresses. Each method passes its arguments and Retrofit callback straight through without
 * caching, so callers get results and errors only from that callback.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseGoodQueryBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseReceiveAddressBean;
import com.xs.module_transaction.data.ResponseWalletBean;

import java.util.List;

import retrofit2.Callback;

public class OrderConfirmRepository extends BaseModel {
    /**
     * Goods are looked up by goodsId, not by order id. The call goes to
     * TransactionApiUtils.goodQUery.
     */
    public void goodQuery(String goodsId, Callback<Result<ResponseGoodQueryBean>> callback) {
        TransactionApiUtils.goodQUery(goodsId, callback);
    }
    /**
     * Sends the confirmation bean; the String payload inside the Result is handed back as is.
     */
    public void confirmPay(RequestConfirmBuyBean requestConfirmBuyBean, Callback<Result<String>> callback) {
        TransactionApiUtils.confirmPay(requestConfirmBuyBean,callback);
    }

    /**
     * The callback receives a ResponseWalletBean directly, not wrapped in Result like the other
     * calls here.
     */
    public void payWithWallet(String payId, String user_id, String paySum, Callback<ResponseWalletBean> callback) {
        TransactionApiUtils.payWithWallet(payId, user_id, paySum, callback);
    }

    public void getPaymentTypes(Callback<Result<ResponsePaymentBean>> callback) {
        TransactionApiUtils.getPaymentTypes(callback);
    }

    public void getWeixinAuthCode(String orderId, Callback<Result<ResponseAuthCode>> callback) {
        TransactionApiUtils.getWeixinAuthCode(orderId, callback);
    }

    public void getPayFailureCount(Callback<Result<ResponseFailureBean>> callback) {
        TransactionApiUtils.getPayFailureCount(callback);
    }

    /**
     * Takes no arguments and returns the address list inside a Result.
     */
    public void getReceiveList(Callback<Result<List<ResponseReceiveAddressBean>>> callback) {
        TransactionApiUtils.getReceiveList(callback);
    }

    /**
     * Needs only the order id; the String result from the API is passed back unchanged.
     */
    public void payWithWx(String orderID, Callback<Result<String>> callback) {
        TransactionApiUtils.payWithWx(orderID, callback);
    }
}

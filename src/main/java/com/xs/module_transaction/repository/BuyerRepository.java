/*
 * Forwards buyer-side order calls to TransactionApiUtils, one method per request: listing,
 * cancelling, deleting, reminding delivery, confirming receipt, paying and reading payment data.
 * No method caches or transforms anything; each passes its arguments and the Retrofit callback
 * straight through, so results and errors arrive only in that callback.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestBuyerOrdersBean;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;

import java.util.List;

import retrofit2.Callback;

public class BuyerRepository extends BaseModel {
    /**
     * Takes the whole request bean, and the orders come back as a list inside a Result.
     */
    public void buyerOrders(RequestBuyerOrdersBean requestBuyerOrdersBean, Callback<Result<List<ResponseBuyerOrdersBean>>> callback) {
        TransactionApiUtils.buyerOrders(requestBuyerOrdersBean, callback);
    }

    /**
     * The remark goes to the API unchanged alongside the order id.
     */
    public void cancelOrder(String orderId, String remark, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.cancelOrder(orderId, remark, callback);
    }

    public void deleteOrder(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.deleteOrder(orderId, callback);
    }

    public void remindDelivery(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.remindDelivery(orderId, callback);
    }

    public void confirmReceive(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.confirmReceive(orderId, callback);
    }

    /**
     * The String payload inside the Result is handed back as is.
     */
    public void confirmPay(RequestConfirmBuyBean requestConfirmBuyBean, Callback<Result<String>> callback) {
        TransactionApiUtils.confirmPay(requestConfirmBuyBean,callback);
    }

    /**
     * Unlike most methods here, the callback receives a ResponseWalletBean directly rather than a
     * Result wrapper, so callers read its fields themselves.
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

    /**
     * The counts bean likewise arrives without a Result wrapper.
     */
    public void postOrderStatNum(Callback<ResponseOrderStatNumBean> callback) {
        TransactionApiUtils.postOrderStatNum(callback);
    }

    public void getPayFailureCount(Callback<Result<ResponseFailureBean>> callback) {
        TransactionApiUtils.getPayFailureCount(callback);
    }

}

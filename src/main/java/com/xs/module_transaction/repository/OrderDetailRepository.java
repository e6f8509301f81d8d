/*
 * Forwards the order-detail screen's calls to TransactionApiUtils: reading an order, cancelling,
 * deleting, shipping, delivery and receipt reminders, confirming receipt, payment and inspection
 * details. Both buyer actions (remindDelivery, confirmReceive) and seller actions (delivery,
 * remindReceive) are here, so one screen can serve either side. Each method passes its arguments
 * and Retrofit callback through unchanged.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestDeliveryBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;

import retrofit2.Callback;

public class OrderDetailRepository extends BaseModel {
    /**
     * The order state comes back inside a Result.
     */
    public void getOrderDetail(String orderId, Callback<Result<ResponseOrderStateBean>> callback) {
        TransactionApiUtils.getOrderDetail(orderId, callback);
    }

    public void cancelOrder(String orderId, String remark, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.cancelOrder(orderId, remark, callback);
    }

    public void remindDelivery(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.remindDelivery(orderId, callback);
    }

    /**
     * Shipping takes a full delivery bean, not just an order id.
     */
    public void delivery(RequestDeliveryBean requestDeliveryBean, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.delivery(requestDeliveryBean, callback);
    }

    public void remindReceive(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.remindReceive(orderId, callback);
    }

    public void confirmReceive(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.confirmReceive(orderId, callback);
    }

    public void getPaymentTypes(Callback<Result<ResponsePaymentBean>> callback) {
        TransactionApiUtils.getPaymentTypes(callback);
    }


    public void getWeixinAuthCode(String orderId, Callback<Result<ResponseAuthCode>> callback) {
        TransactionApiUtils.getWeixinAuthCode(orderId, callback);
    }

    public void deleteOrder(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.deleteOrder(orderId, callback);
    }

    /**
     * The callback receives a ResponseWalletBean directly, not wrapped in Result.
     */
    public void payWithWallet(String payId, String user_id, String paySum, Callback<ResponseWalletBean> callback) {
        TransactionApiUtils.payWithWallet(payId, user_id, paySum, callback);
    }

    /**
     * Looks up an inspection by its own id, not an order id, and the callback receives the bean
     * without a Result wrapper.
     */
    public void getInspectionDetail(String inspectionId, Callback<ResponseInspectionDetailBean> callback) {
        TransactionApiUtils.getInspectionDetail(inspectionId, callback);
    }

    /**
     * The failure count bean comes inside a Result.
     */
    public void getPayFailureCount(Callback<Result<ResponseFailureBean>> callback) {
        TransactionApiUtils.getPayFailureCount(callback);
    }


}

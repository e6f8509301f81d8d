/*
 * Forwards seller-side order calls to TransactionApiUtils: paged order listing, shipping, receipt
 * reminders, cancelling, deleting and order counts. Each method passes its arguments and Retrofit
 * callback straight through, so results and errors reach the caller only through that callback.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestDeliveryBean;
import com.xs.module_transaction.data.RequestSailerOrdersBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;

import java.util.List;

import retrofit2.Callback;

public class SailerRepository extends BaseModel {
    /**
     * Takes a request bean; the orders come back as a list inside a Result.
     */
    public void sellOrders(RequestSailerOrdersBean requestSailerOrdersBean, Callback<Result<List<ResponseSailerOrdersBean>>> callback) {
        TransactionApiUtils.sellOrders(requestSailerOrdersBean, callback);
    }

    /**
     * delivery sends a full delivery bean, while toDelivery below sends only an order id to a
     * separate API call.
     */
    public void delivery(RequestDeliveryBean requestDeliveryBean, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.delivery(requestDeliveryBean, callback);
    }

    public void remindReceive(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.remindReceive(orderId, callback);
    }

    public void cancelOrder(String orderId, String remark, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.cancelOrder(orderId, remark, callback);
    }

    public void deleteOrder(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.deleteOrder(orderId, callback);
    }

    public void toDelivery(String orderId, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.toDelivery(orderId, callback);
    }

    /**
     * The counts bean arrives directly, not inside a Result.
     */
    public void postOrderStatNum(Callback<ResponseOrderStatNumBean> callback) {
        TransactionApiUtils.postOrderStatNum(callback);
    }

}

/*
 * Sends a shipment request by passing the delivery bean unchanged to TransactionApiUtils.delivery;
 * the Boolean outcome arrives in the Retrofit callback.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestDeliveryBean;

import retrofit2.Callback;

public class DeliveryRepository extends BaseModel {
    public void delivery(RequestDeliveryBean deliveryBean, Callback<Result<Boolean>> callback) {
        TransactionApiUtils.delivery(deliveryBean, callback);
    }
}

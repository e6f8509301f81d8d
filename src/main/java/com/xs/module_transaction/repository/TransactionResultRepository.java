/*
 * Asks TransactionApiUtils for one order's payment status, which comes back as an Integer inside a
 * Result through the Retrofit callback.
 */
package com.xs.module_transaction.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;

import retrofit2.Callback;

public class TransactionResultRepository extends BaseModel {
    public void queryPayStatus(String orderId,Callback<Result<Integer>> callback){
        TransactionApiUtils.queryPayStatus(orderId,callback);
    }
}

/*
 * Fetches goods details, receive addresses, payment types, auth codes and pay failure counts, and
 * submits order confirmation and wallet payment, publishing each result through a public LiveData
 * field. Each public method hands its arguments to OrderConfirmRepository with a Retrofit callback
 * that posts into exactly one of those fields. Callbacks for Result-wrapped responses publish only
 * on HTTP success with Result code 0, while payWithWallet posts its unwrapped ResponseWalletBean
 * on any HTTP success. Every onFailure body is empty, so errors leave the fields at their last
 * values.
 */
package com.xs.module_transaction.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseGoodQueryBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseReceiveAddressBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.repository.OrderConfirmRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderConfirmViewModel extends BaseViewModel<OrderConfirmRepository> {

    private String TAG = "OrderConfirmViewModel";

    /**
     * Goods details from goodQuery, set only on Result code 0.
     */
    public MutableLiveData<ResponseGoodQueryBean> responseGoodQueryBean = new MutableLiveData<>();
    /**
     * String data returned by confirmPay on Result code 0.
     */
    public MutableLiveData<String> order = new MutableLiveData<>();
    public MutableLiveData<ResponsePaymentBean> paymentBean = new MutableLiveData<>();
    public MutableLiveData<ResponseAuthCode> authCodeBean = new MutableLiveData<>();
    /**
     * Whole ResponseWalletBean from payWithWallet, posted on any successful HTTP response since it
     * carries no Result code.
     */
    public MutableLiveData<ResponseWalletBean> walletBean = new MutableLiveData<>();
    /**
     * Receive address list from getReceiveList; each successful call replaces the previous list.
     */
    public MutableLiveData<List<ResponseReceiveAddressBean>> addressBean = new MutableLiveData<>();
    /**
     * Just the failure count out of the ResponseFailureBean, from getPayFailCount.
     */
    public MutableLiveData<Integer> payFailureCount = new MutableLiveData<>();

    public OrderConfirmViewModel(Application application) {
        super(application);

    }


    /**
     * Looks up one goods item by id; a nonzero Result code or a network failure leaves
     * responseGoodQueryBean unchanged.
     */
    public void goodQuery(String goodsId){

        repository.goodQuery(goodsId, new Callback<Result<ResponseGoodQueryBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseGoodQueryBean>> call, Response<Result<ResponseGoodQueryBean>> response) {
                if(response.isSuccessful()){
                    Result<ResponseGoodQueryBean> result = response.body();
                    // Any other code is dropped without reaching observers.
                    if(result.getCode()==0){
                        responseGoodQueryBean.postValue(result.getData());
                    }
                }

            }

            // Empty: a failed call posts nothing.
            @Override
            public void onFailure(Call<Result<ResponseGoodQueryBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Same handling as BuyerViewModel.confirmPay: logs the response and the JSON of the Result at
     * debug level, then posts the String data to order only when the code is 0.
     */
    public void confirmPay(RequestConfirmBuyBean requestConfirmBuyBean){
        repository.confirmPay(requestConfirmBuyBean, new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                Logger.d(TAG,"response "+response.toString());
                if(response.isSuccessful()){
                    Result<String> result = response.body();
                    Logger.d(TAG,"result "+JsonUtils.toJson(result));
                    if(result.getCode()==0){
                        order.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
            }
        });

    }

    /**
     * The body is a ResponseWalletBean rather than a Result, so nothing is checked beyond HTTP
     * success before it is posted.
     */
    public void payWithWallet(String orderId,String orderType,String payPasswordCipher){
        repository.payWithWallet(orderId, orderType, payPasswordCipher, new Callback<ResponseWalletBean>() {
            @Override
            public void onResponse(Call<ResponseWalletBean> call, Response<ResponseWalletBean> response) {
                Logger.d(TAG,"response "+response.toString());
                if(response.isSuccessful()){
                    walletBean.postValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseWalletBean> call, Throwable t) {

            }
        });
    }

    /**
     * Publishes payment types only when the Result code is 0.
     */
    public void getPaymentTypes(){
        repository.getPaymentTypes(new Callback<Result<ResponsePaymentBean>>() {
            @Override
            public void onResponse(Call<Result<ResponsePaymentBean>> call, Response<Result<ResponsePaymentBean>> response) {
                if(response.isSuccessful()){
                    Result<ResponsePaymentBean> result = response.body();
                    if(result.getCode()==0){
                        paymentBean.postValue(result.getData());
                    }
                }

            }

            @Override
            public void onFailure(Call<Result<ResponsePaymentBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Publishes the auth code for the order only when the Result code is 0.
     */
    public void getWeixinAuthCode(String orderId){
        repository.getWeixinAuthCode(orderId, new Callback<Result<ResponseAuthCode>>() {
            @Override
            public void onResponse(Call<Result<ResponseAuthCode>> call, Response<Result<ResponseAuthCode>> response) {
                if(response.isSuccessful()){
                    Result<ResponseAuthCode> result = response.body();
                    if(result.getCode()==0){
                        authCodeBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseAuthCode>> call, Throwable t) {

            }
        });
    }

    /**
     * Logs the HTTP success flag and the Result as JSON at error level, then posts the address
     * list only when the code is 0.
     */
    public void getReceiveList(){
        repository.getReceiveList(new Callback<Result<List<ResponseReceiveAddressBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ResponseReceiveAddressBean>>> call, Response<Result<List<ResponseReceiveAddressBean>>> response) {
                Logger.e(TAG,"response "+response.isSuccessful());
                if(response.isSuccessful()){
                    Result<List<ResponseReceiveAddressBean>> result = response.body();
                    Logger.e(TAG,"result "+JsonUtils.toJson(result));
                    if(result.getCode()==0){
                        addressBean.postValue(result.getData());
                    }
                }
            }

            // Network failures are ignored, so addressBean keeps its last list.
            @Override
            public void onFailure(Call<Result<List<ResponseReceiveAddressBean>>> call, Throwable t) {

            }
        });
    }

    public void getPayFailCount(){
        repository.getPayFailureCount(new Callback<Result<ResponseFailureBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseFailureBean>> call, Response<Result<ResponseFailureBean>> response) {
                if(response.isSuccessful()){
                    Result<ResponseFailureBean> result = response.body();
                    // Posts just the failure count, only when the result code is 0.
                    if(result.getCode()==0){
                        payFailureCount.postValue(result.getData().getFailureCount());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseFailureBean>> call, Throwable t) {

            }
        });
    }

}

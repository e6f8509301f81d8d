/*
 * Exposes the buyer's order actions to observers: each public method passes its arguments to the
 * BuyerRepository with a Retrofit callback, and that callback posts the result into one public
 * MutableLiveData field. Most callbacks publish only when the HTTP response is successful and the
 * Result code is 0; cancelOrder, remindDelivery and confirmReceive check HTTP success alone, while
 * payWithWallet and postOrderStatNum post the unwrapped body as it arrives. Every onFailure body
 * is empty, so a network error leaves the matching LiveData at its last value. postValue hands
 * each value to the main thread, so the callbacks need not run there.
 */
package com.xs.module_transaction.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.data.RequestBuyerOrdersBean;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.repository.BuyerRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyerViewModel extends BaseViewModel<BuyerRepository> {

    private String TAG = "BuyerViewModel";


    /**
     * Latest list of buyer orders from buyerOrders; each successful call replaces the previous
     * list rather than appending to it.
     */
    public MutableLiveData<List<ResponseBuyerOrdersBean>> listMutableLiveData = new MutableLiveData<>();

    /**
     * Boolean data from remindDelivery, posted whatever the Result code; cancelOrderSuccess and
     * confirmReceiveSuccess are filled the same way, while deleteOrderSuccess is posted only when
     * the code is 0.
     */
    public MutableLiveData<Boolean> remindDeliverySuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelOrderSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmReceiveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteOrderSuccess = new MutableLiveData<>();
    /**
     * Filled by getPaymentTypes, getWeixinAuthCode and payWithWallet respectively; the first two
     * only on a Result code of 0, the wallet one on any successful HTTP response.
     */
    public MutableLiveData<ResponsePaymentBean> paymentBean = new MutableLiveData<>();
    public MutableLiveData<ResponseAuthCode> authCodeBean = new MutableLiveData<>();
    public MutableLiveData<ResponseWalletBean> walletBean = new MutableLiveData<>();
    /**
     * String data returned by confirmPay, set only when the Result code is 0.
     */
    public MutableLiveData<String> order = new MutableLiveData<>();
    /**
     * Failure count taken out of the ResponseFailureBean by getPayFailCount.
     */
    public MutableLiveData<Integer> payFailureCount = new MutableLiveData<>();


    private int page = 1;

    /**
     * One request object shared by every buyerOrders call; each call overwrites the five fields it
     * sets before sending, so those values never carry over from an earlier call.
     */
    private RequestBuyerOrdersBean requestBuyerOrdersBean = new RequestBuyerOrdersBean();


    /**
     * Order counts and states from postOrderStatNum, posted as the raw response body with no
     * Result wrapper or code check.
     */
    public MutableLiveData<ResponseOrderStatNumBean> responseOrderStatNumBean = new MutableLiveData<>();

    public BuyerViewModel(Application application) {
        super(application);

    }

    /**
     * 获取买家订单列表（每页20条）
     */
    public void buyerOrders(String idLess,int type){

        // Client types 0 and 1 are always both sent, whatever idLess and type are.
        List<Integer> list= new ArrayList<>();
        list.add(0);
        list.add(1);
        requestBuyerOrdersBean.setIdLess(idLess);
        requestBuyerOrdersBean.setClientTypeInc(list);
        // Page size is fixed at 20, and the same type value fills both searchType and type; for
        // example buyerOrders(id, 2) sends pageSize 20, searchType 2 and type 2.
        requestBuyerOrdersBean.setPageSize(20);
        requestBuyerOrdersBean.setSearchType(type);
        requestBuyerOrdersBean.setType(type);
        repository.buyerOrders(requestBuyerOrdersBean, new Callback<Result< List<ResponseBuyerOrdersBean>>>() {
            @Override
            public void onResponse(Call<Result< List<ResponseBuyerOrdersBean>>> call, Response<Result< List<ResponseBuyerOrdersBean>>> response) {
                Logger.e(TAG,"response--"+response.toString());
                if(response.isSuccessful()){
                    Result< List<ResponseBuyerOrdersBean>> result = response.body();
                    Logger.e(TAG,"result "+ JsonUtils.toJson(result));
                    // Only code 0 publishes; any other code is dropped without reaching observers.
                    if(result.getCode()==0){
                        listMutableLiveData.postValue(result.getData());
                    }
                }

            }

            // A network failure is ignored, so observers keep the previous list.
            @Override
            public void onFailure(Call<Result<List<ResponseBuyerOrdersBean>>> call, Throwable t) {

            }
        });

    }


    /**
     * Asks the repository to delete the order and posts the returned Boolean to deleteOrderSuccess
     * only when the Result code is 0.
     */
    public void deleteOrder(String orderId){
        repository.deleteOrder(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if(response.isSuccessful()){
                    Result<Boolean> result = response.body();
                    if(result.getCode()==0){
                        deleteOrderSuccess.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });

    }

    public void cancelOrder(String orderId,String cancelReason){
        repository.cancelOrder(orderId, cancelReason,new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {

                if(response.isSuccessful()){
                    Result<Boolean> result = response.body();
                    // No Result code check here: any successful HTTP response posts its data, so a
                    // nonzero code still reaches cancelOrderSuccess with whatever data it carries.
                    cancelOrderSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    public void remindDelivery(String orderId){
        repository.remindDelivery(orderId,new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {


                if(response.isSuccessful()){
                    Result<Boolean> result = response.body();
                    // Posts the data on any successful HTTP response, regardless of the Result
                    // code.
                    remindDeliverySuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    public void confirmReceive(String orderId){
        repository.confirmReceive(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {

                if(response.isSuccessful()){
                    Result<Boolean> result = response.body();

                    // As in cancelOrder, the data is posted without looking at the Result code.
                    confirmReceiveSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    /**
     * Submits the order confirmation and posts the String data to order when the Result code is 0;
     * the response and the JSON form of the Result are logged at debug level first.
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
     * The wallet endpoint's body is a ResponseWalletBean itself, not a Result, so there is no code
     * to test and any successful HTTP response is posted whole to walletBean.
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
     * Fetches the payment types; paymentBean changes only when the Result code is 0.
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
     * Requests an auth code for the given order and publishes it to authCodeBean only on a Result
     * code of 0.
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
     * 买家订单数量、状态等
     */
    public void postOrderStatNum(){
        // The repository returns ResponseOrderStatNumBean without a Result wrapper, so the body is
        // posted as-is on HTTP success.
        repository.postOrderStatNum(new Callback<ResponseOrderStatNumBean>() {
            @Override
            public void onResponse(Call<ResponseOrderStatNumBean> call, Response<ResponseOrderStatNumBean> response) {
                Logger.d(TAG,"response "+response.toString());
                if(response.isSuccessful()){
                    responseOrderStatNumBean.postValue(response.body());

                }

            }

            @Override
            public void onFailure(Call<ResponseOrderStatNumBean> call, Throwable t) {

            }
        });

    }

    public void getPayFailCount(){
        repository.getPayFailureCount(new Callback<Result<ResponseFailureBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseFailureBean>> call, Response<Result<ResponseFailureBean>> response) {
                if(response.isSuccessful()){
                    Result<ResponseFailureBean> result = response.body();
                    // Only the failure count is published, not the rest of the failure bean, and
                    // only when the result code is 0.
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

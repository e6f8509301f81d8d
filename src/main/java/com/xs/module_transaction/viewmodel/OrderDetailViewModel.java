/*
 * Holds the order-detail screen's state as LiveData fields and fills them from asynchronous
 * Retrofit calls. Most calls go through the repository supplied by BaseViewModel, and
 * getOrderDetail goes through TransactionApiUtils directly. Each public method starts one request
 * and returns at once. Its callback checks the HTTP status, sometimes also the Result code, and
 * posts the payload to one matching field, so observers get results in whatever order the server
 * answers. The fields share no state, so the methods may be called in any order, and a call that
 * fails at transport level posts nothing.
 */
package com.xs.module_transaction.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestDeliveryBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseFailureBean;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.repository.OrderDetailRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The repository field used by most methods comes from BaseViewModel, typed here as
 * OrderDetailRepository.
 */
public class OrderDetailViewModel extends BaseViewModel<OrderDetailRepository> {

    /**
     * Tag for the Logger calls in getWeixinAuthCode, getInspectionDetail and payWithWallet.
     */
    private String TAG = "OrderDetailViewModel";

    /**
     * Set only by getOrderDetail, and only when the Result code is 0.
     */
    public MutableLiveData<ResponseOrderStateBean> stateBean = new MutableLiveData<>();
    public MutableLiveData<ResponsePaymentBean> paymentBean = new MutableLiveData<>();
    public MutableLiveData<ResponseAuthCode> authCodeBean = new MutableLiveData<>();
    public MutableLiveData<ResponseWalletBean> walletBean = new MutableLiveData<>();
    /**
     * These Boolean fields carry the data value the server returned, not just whether the HTTP
     * call succeeded, so an observer can receive false.
     */
    public MutableLiveData<Boolean> remindDeliverySuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> remindReceiveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> cancelOrderSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmReceiveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteOrderSuccess = new MutableLiveData<>();
    /**
     * Set by getPayFailCount from the failure count inside ResponseFailureBean.
     */
    public MutableLiveData<Integer> payFailureCount = new MutableLiveData<>();

    public MutableLiveData<ResponseInspectionDetailBean> inspectionDetailBean = new MutableLiveData<>();

    public OrderDetailViewModel(Application application) {
        super(application);
    }


    /**
     * A non-zero Result code leaves stateBean at its previous value, so observers see no update
     * for a rejected request.
     */
    public void getOrderDetail(String orderId) {
        TransactionApiUtils.getOrderDetail(orderId, new Callback<Result<ResponseOrderStateBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseOrderStateBean>> call, Response<Result<ResponseOrderStateBean>> response) {
                if (response.isSuccessful()) {
                    Result<ResponseOrderStateBean> result = response.body();
                    // Code 0 is the only value treated as success here. Any other code is ignored.
                    if (result.getCode() == 0) {
                        stateBean.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseOrderStateBean>> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike getOrderDetail, this posts the returned data whatever the Result code is.
     */
    public void confirmReceive(String orderId) {
        repository.confirmReceive(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    // postValue is used because the callback may run off the main thread, and
                    // LiveData only allows setValue on the main thread.
                    confirmReceiveSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    /**
     * Same pattern as confirmReceive: HTTP success alone decides whether remindReceiveSuccess is
     * posted.
     */
    public void remindReceive(String orderId) {
        repository.remindReceive(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    remindReceiveSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {
            }
        });
    }

    public void delivery(RequestDeliveryBean deliveryBean) {
        repository.delivery(deliveryBean, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {

            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }

    /**
     * Posts the server's Boolean to remindDeliverySuccess on HTTP success without checking the
     * Result code.
     */
    public void remindDelivery(String orderId) {
        repository.remindDelivery(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    remindDeliverySuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });

    }


    /**
     * The reason string is passed to the repository together with the order id. The server's
     * Boolean goes to cancelOrderSuccess without a code check.
     */
    public void cancelOrder(String orderId, String reason) {
        repository.cancelOrder(orderId, reason, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    cancelOrderSuccess.postValue(result.getData());
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike cancelOrder and confirmReceive, this posts only when the Result code is 0.
     */
    public void deleteOrder(String orderId) {
        repository.deleteOrder(orderId, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                if (response.isSuccessful()) {
                    Result<Boolean> result = response.body();
                    if (result.getCode() == 0) {
                        deleteOrderSuccess.postValue(result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {
            }
        });
    }

    /**
     * Takes no arguments. The payment types returned with code 0 go to paymentBean.
     */
    public void getPaymentTypes() {
        repository.getPaymentTypes(new Callback<Result<ResponsePaymentBean>>() {
            @Override
            public void onResponse(Call<Result<ResponsePaymentBean>> call, Response<Result<ResponsePaymentBean>> response) {
                if (response.isSuccessful()) {
                    Result<ResponsePaymentBean> result = response.body();
                    if (result.getCode() == 0) {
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
     * Fetches an auth code for the given order and posts it to authCodeBean when the code is 0.
     */
    public void getWeixinAuthCode(String orderId) {
        repository.getWeixinAuthCode(orderId, new Callback<Result<ResponseAuthCode>>() {
            @Override
            public void onResponse(Call<Result<ResponseAuthCode>> call, Response<Result<ResponseAuthCode>> response) {
                if (response.isSuccessful()) {
                    // Declared as a raw Result, so getData() returns Object and needs the cast to
                    // ResponseAuthCode below.
                    Result result = response.body();
                    // Logs the whole body as JSON before the code check, so rejected responses are
                    // logged too.
                    Logger.e(TAG, "data " + JsonUtils.toJson(result));
                    if (result.getCode() == 0) {
                        authCodeBean.postValue((ResponseAuthCode) result.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ResponseAuthCode>> call, Throwable t) {
            }
        });
    }

    /**
     * The response type is ResponseInspectionDetailBean itself, not wrapped in Result. The whole
     * body is posted on HTTP success with no code check.
     */
    public void getInspectionDetail(String inspectId) {
        repository.getInspectionDetail(inspectId, new Callback<ResponseInspectionDetailBean>() {
            @Override
            public void onResponse(Call<ResponseInspectionDetailBean> call, Response<ResponseInspectionDetailBean> response) {
                // Logs the Retrofit response summary before the success check, so error responses
                // are logged too.
                Logger.e(TAG, "response " + response.toString());

                if (response.isSuccessful()) {
                    inspectionDetailBean.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseInspectionDetailBean> call, Throwable t) {

            }
        });

    }

    /**
     * Like getInspectionDetail, the body is not wrapped in Result, so walletBean receives the
     * whole response body on HTTP success. Observers must read the outcome of the payment from
     * that bean.
     */
    public void payWithWallet(String orderId, String type, String password) {
        repository.payWithWallet(orderId, type, password, new Callback<ResponseWalletBean>() {
            @Override
            public void onResponse(Call<ResponseWalletBean> call, Response<ResponseWalletBean> response) {
                Logger.d(TAG, "response " + response.toString());
                if (response.isSuccessful()) {
                    walletBean.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletBean> call, Throwable t) {

            }
        });
    }

    /**
     * Only the failure count taken from the data is posted, when data is present; the result code
     * is not checked.
     */
    public void getPayFailCount(){
        repository.getPayFailureCount(new Callback<Result<ResponseFailureBean>>() {
            @Override
            public void onResponse(Call<Result<ResponseFailureBean>> call, Response<Result<ResponseFailureBean>> response) {
                if (response.isSuccessful()){
                    Result<ResponseFailureBean> result=response.body();
                    // This guards the getFailureCount() call against a body that has no data.
                    if (result.getData() != null) {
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

/*
 * Wraps a typed Retrofit Callback and turns every failure into one of two Throwables before
 * passing it on. Successful responses go through unchanged.
 */
package com.xs.lib_commom.network;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.Utils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbackAdapter<T> implements Callback {
    private final static String TAG = "CallbackAdapter";
    private static final String SOCKET_TIME_OUT_MESSAGE = "无法连接到服务器";
    private static final String NETWORK_DISCONNECTED_MESSAGE = "网络不给力，请检查网络设置";

    private Callback<T> callback;

    public CallbackAdapter(Callback<T> callback) {
        // The wrapped callback is checked once here through Utils.requireNonNull, so the handlers
        // below call it without null checks.
        this.callback = Utils.requireNonNull(callback, "callback is null");
    }

    @Override
    public void onResponse(Call call, Response response) {
        callback.onResponse(call, response);
    }

    // 这里分两种情况处理，一种请求超时，一种断网
    @Override
    public void onFailure(Call call, Throwable t) {
        SocketTimeoutException socketTimeoutException;
        Throwable emptyThrowable;
        NetworkException networkException;
        // A canceled call is reported as a network loss, with a NetworkException as the cause;
        // NetworkInterceptor cancels the call when the device is disconnected.
        if (call.isCanceled()) {
            networkException = new NetworkException(NETWORK_DISCONNECTED_MESSAGE);
            emptyThrowable = new Throwable(NETWORK_DISCONNECTED_MESSAGE, networkException);
            callback.onFailure(call, emptyThrowable);
        } else {
            // Every other failure, whatever t was, is logged and then reported with the timeout
            // message and a SocketTimeoutException cause; t itself is not forwarded.
            Logger.e(TAG, " error = " + t.getMessage());
            socketTimeoutException = new SocketTimeoutException(SOCKET_TIME_OUT_MESSAGE);
            emptyThrowable = new Throwable(SOCKET_TIME_OUT_MESSAGE, socketTimeoutException);
            callback.onFailure(call, emptyThrowable);
        }
    }
}

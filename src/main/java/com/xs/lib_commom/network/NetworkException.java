/*
 * Unchecked exception that CallbackAdapter attaches as the cause of canceled-call failures.
 */
package com.xs.lib_commom.network;

public class NetworkException extends RuntimeException {

    public NetworkException() {
    }

    //构造方法
    public NetworkException(String message) {
        super(message);
    }
}

package com.xs.lib_commom.network;

/**
 * Response envelope of the Retrofit services: code 0 means success, msg is the server's message
 * and data the payload.
 */
public class Result<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

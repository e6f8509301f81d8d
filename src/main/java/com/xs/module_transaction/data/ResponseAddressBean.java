package com.xs.module_transaction.data;

/**
 * 地址类
 */
public class ResponseAddressBean {
}

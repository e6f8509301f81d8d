package com.xs.lib_base;

/**
 * desc 跨页面共享的参数
 */
public class JWCommonParameters {
    /**
     * 正在微信支付的订单ID，支付结果回到 WXEntryActivity 时用它打开订单
     */
    public static String TEMP_ORDER_ID;
}

package com.xs.module_transaction.data;

/**
 * Constants keep this declared order; moving one changes its ordinal() and how compareTo() ranks
 * two statuses.
 */
public enum OrderStatus {
    ORDER_CALCEL, // 订单关闭
    ORDER_WAIT_BUYER_PAY, // 待买家付款
    ORDER_WAIT_SELLER_DELIVERY, //待卖家发货
    ORDER_WAIT_BUYER_CONFIRM, // 待买家确认
    ORDER_FAIL, //失败订单(验货失败)
    ORDER_SUCCESS, //成功订单
    ORDER_FINISH; //订单完成
}

/*
 * Maps a numeric order status to its label by array index, returning an error label for any index
 * outside the array.
 */
package com.xs.module_transaction.utils;

public class OrderStatusUtils {

    private static String[] status = {"等待买家付款","交易完成","交易关闭","等待卖家发货","等待买家收货","交易成功","交易成功","交易成功","交易成功","交易成功"};

    public static String convert(int statuNum){

        return statuNum<0||statuNum>=status.length?"返回状态码错误":status[statuNum];

    }


}

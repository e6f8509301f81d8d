/*
 * Maps the order-count response, binding each field by its JSON key through @SerializedName. The
 * one StatusNum shape serves both buyOrderStatusNum and sellOrderStatusNum, so the buy and sell
 * sides each report the same four counts.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 订单各状态数量：x0 全部，x1 待付款，x2 待发货，x3 待收货
 */
data class ResponseOrderStatNumBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("buyOrderStatusNum")
        val buyOrderStatusNum: StatusNum,
        @SerializedName("sellOrderStatusNum")
        val sellOrderStatusNum: StatusNum
    )

    data class StatusNum(
        @SerializedName("x0")
        val x0: Int,
        @SerializedName("x1")
        val x1: Int,
        @SerializedName("x2")
        val x2: Int,
        @SerializedName("x3")
        val x3: Int
    )
}

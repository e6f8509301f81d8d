package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 设置或修改支付密码：data 为是否成功
 */
data class ResponsePwdBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Boolean,
    @SerializedName("message")
    val message: String
)

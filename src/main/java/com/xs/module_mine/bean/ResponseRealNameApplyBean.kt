package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 实名认证申请：data 是申请后的认证状态，与认证状态查询的 data 相同（status 1 为已通过）
 */
data class ResponseRealNameApplyBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: ResponseRealNameStatusCheckBean.Data,
    @SerializedName("message")
    val message: String
)

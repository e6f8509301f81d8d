/*
 * Maps the profile response, with code and message around a Data object holding nickname, avatar
 * URL and phone, each bound by its JSON key through @SerializedName.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 个人资料
 */
data class ResponsePersonalInfoBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    data class Data(
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String,
        @SerializedName("phone")
        val phone: String
    )
}

/*
 * Builds a Gson request body in which the caller supplies appId, code, subAppId and userId, while
 * authorType and clientId fall back to fixed defaults.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Passing authorType or clientId explicitly replaces the 42 and "jw" defaults that are otherwise
 * sent.
 */
data class RequestLoginBindWechatBean(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("authorType")
    val authorType: Int = 42,
    @SerializedName("clientId")
    val clientId: String = "jw",
    @SerializedName("code")
    val code: String,
    @SerializedName("subAppId")
    val subAppId: String,
    @SerializedName("userId")
    val userId: Long
)

package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * {"appId":"xxxxxx","authorType":42,"clientId":"jw","code":"xxxx","subAppId":"xxxx"}
 * */
data class RequestJwLoginBean(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("authorType")
    val authorType: Int = 42,
    @SerializedName("clientId")
    val clientId: String = "jw",
    @SerializedName("code")
    val code: String,
    @SerializedName("subAppId")
    val subAppId: String
)

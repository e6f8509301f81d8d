package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * {"appId":"xxxxx","authorType":42,"bindMode":1,"clientId":"jw","codeParams":{...},"isReg":true,"openId":"xxxx","unionId":"xxxx"}
 * */
data class RequestRegNewBean(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("authorType")
    val authorType: Int = 42,
    @SerializedName("bindMode")
    val bindMode: Int = 1,
    @SerializedName("clientId")
    val clientId: String = "jw",
    @SerializedName("codeParams")
    val codeParams: CodeParams,
    @SerializedName("isReg")
    val isReg: Boolean = true,
    @SerializedName("openId")
    val openId: String,
    @SerializedName("unionId")
    val unionId: String
)

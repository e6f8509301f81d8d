package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property goes out under a Gson key equal to its name. Callers must give avatarUrl, nickName
 * and unionId. The rest default to empty strings or zero.
 */
data class RequestAddStoreBean(
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("city")
    val city: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("invitationId")
    val invitationId: Int = 0,
    @SerializedName("language")
    val language: String = "",
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("province")
    val province: String = "",
    @SerializedName("unionId")
    val unionId: String
)

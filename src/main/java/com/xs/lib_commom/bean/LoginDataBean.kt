/*
 * Gson maps a login response into this model: tokens and user identifiers, plus optional profile
 * data nested in UserAuthor.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName

/**
 * Only subCode and userId are declared non-null, so callers must null-check the other fields
 * before use.
 */
data class LoginDataBean(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("openId") val openId: String?,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("tempUserId") val tempUserId: String?,
    @SerializedName("unionId") val unionId: String?,
    @SerializedName("userAuthor") val userAuthor: UserAuthor?,
    @SerializedName("userId") val userId: String, // 用户ID
) {
    /**
     * Profile data whose fields are all nullable, so callers handle a partial profile.
     */
    data class UserAuthor(
        @SerializedName("avatarUrl") val avatarUrl: String?,
        @SerializedName("nickName") val nickName: String?,
        @SerializedName("openId") val openId: String?,
        @SerializedName("unionId") val unionId: String?,
        @SerializedName("userId") val userId: String?
    )
}

package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sends the verification code and mobile number under the keys code and mobile.
 */
data class CodeParams(
    /**
     * 验证码
     */
    @SerializedName("code")
    val code: String,

    @SerializedName("mobile")
    val mobile: String
)

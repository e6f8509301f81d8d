package com.xs.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Nests a CipherTextParams and a CodeParams under their own keys. bindMode defaults to 1 and
 * clientId to "jw", so a caller usually passes only those two objects and tempUserId.
 */
data class RequestBindMobileNewBean(
    @SerializedName("bindMode")
    val bindMode: Int = 1,
    @SerializedName("cipherTextParams")
    val cipherTextParams: CipherTextParams,

    @SerializedName("clientId")
    val clientId: String = "jw",

    @SerializedName("codeParams")
    val codeParams: CodeParams,

    @SerializedName("tempUserId")
    val tempUserId: String
)  {
    /**
     * Serialized as the object under cipherTextParams, with keys appId, authorType and openId.
     */
    data class CipherTextParams(
        @SerializedName("appId")
        val appId: String,

        @SerializedName("authorType")
        val authorType: Int,

        @SerializedName("openId")
        val openId: String
    ) {
        companion object {
            /**
             * 创建常用的CipherTextParams对象
             * @param appId 应用ID
             * @param openId 用户openId
             */
            fun createCommon(appId: String, openId: String): CipherTextParams {
                return CipherTextParams(
                    appId = appId,
                    authorType = 42, // 固定为42
                    openId = openId
                )
            }
        }
    }
}

/*
 * Gson-mapped response holding a code, a message and a nested record of identity and contact
 * fields plus an avatar URL.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class ResponseRealNameInfoInterceptBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * The two status fields are declared in the class body, not the constructor, so Kotlin leaves
     * them out of equals, hashCode, copy and toString.
     */
    data class Data(
        @SerializedName("cerNum")
        val cerNum: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("userHeadUrl")
        val userHeadUrl: String
    ) {
        // 认证状态，申请通过后由 statusCodeShip 更新
        var statusCode: Int = 0
        var statusCodeShip: Int = 0
    }
}

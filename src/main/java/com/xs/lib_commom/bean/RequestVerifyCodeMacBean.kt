package com.xs.lib_commom.bean

/**
 * Body of the verify code request. verifyCodeType: 1 login, 2 register, 3 bind a phone.
 */
data class RequestVerifyCodeMacBean(
    val mobile: String,
    val verifyCodeType: Int
) {
    companion object {
        fun createCommonBean(phone: String, type: Int): RequestVerifyCodeMacBean {
            return RequestVerifyCodeMacBean(phone, type)
        }
    }
}

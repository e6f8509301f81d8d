package com.xs.lib_commom.bean

/**
 * Answer to a verify code request: data tells whether the code was sent or accepted, message why
 * not. status (SUCCESS, DCLICK) and mac come with the MAC variant of the request.
 */
data class ResponsesVerifyCodeMacBean(
    val `data`: Boolean,
    val message: String,
    val status: String?,
    val mac: String?
)

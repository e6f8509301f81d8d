package com.xs.lib_commom.bean

/**
 * A notification or agreement; code 0 means success.
 */
data class ResponsesNotificationBean(
    val code: Int,
    val `data`: Data
) {
    data class Data(
        val id: String,
        val title: String,
        val content: String
    )
}

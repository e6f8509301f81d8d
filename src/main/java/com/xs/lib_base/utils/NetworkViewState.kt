/*
 * Screen state that pairs the shown text with a page status, defaulting to placeholder text and
 * Success.
 */
package com.xs.lib_base.utils

data class NetworkViewState(
    val content: String = "等待网络请求内容",
    val pageStatus: PageStatus = PageStatus.Success
)

/*
 * Loads one notification by its id with an HTTP GET, emitting the parsed response once each time
 * the returned cold Flow is collected.
 */
package com.xs.lib_commom.repository

import com.xs.lib_commom.bean.ResponsesNotificationBean
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class NotificationRepository {
    fun getNotification(notificationId: String) = flow {
        // The id becomes the last path segment of the URL, and await suspends until the body is
        // parsed.
        val responsesNotificationBean =
            RxHttp.get("https://api.example/otuser/api/Notification/Get/${notificationId}")
                .toParser(object : SimpleParser<ResponsesNotificationBean>() {})
                .await()
        emit(responsesNotificationBean)
    }
}

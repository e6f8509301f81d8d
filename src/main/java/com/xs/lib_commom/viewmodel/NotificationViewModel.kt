/*
 * Loads one notification by id through NotificationRepository and posts its data as a one-shot
 * event when the response code is 0.
 */
package com.xs.lib_commom.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponsesNotificationBean
import com.xs.lib_commom.repository.NotificationRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * description：通知数据
 */
class NotificationViewModel : ViewModel() {
    /**
     * 仓库层
     */
    val repository: NotificationRepository by lazy { NotificationRepository() }

    //通知数据
    val notificationData = SingleLiveEvent<ResponsesNotificationBean.Data>()

    /**
     * 获取通知
     * @param notificationId 通知id
     */
    fun getNotification(notificationId: String) {
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getNotification(notificationId)
                .onStart {}.catch {
                    // Upstream errors are only logged, so observers get no event on failure.
                    Log.i("TAG", it.message.toString() + "")
                }.onCompletion {}
                .collect {
                    // Responses with any other code are dropped without notice.
                    if (it.code == 0) {
                        setEvent(notificationData, it.data)
                    }
                }
        }
    }
}

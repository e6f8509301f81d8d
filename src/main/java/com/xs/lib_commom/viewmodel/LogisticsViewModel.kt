/*
 * Fetches logistics data through LogisticsRepository, turns the encoded string it returns into a
 * LogisticsListBean, and publishes that bean's default list as a one-shot event. Each request is
 * bracketed by show and dismiss loading-dialog events on viewEvents, and failures are only logged.
 */
package com.xs.lib_commom.viewmodel

import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.adapter.itemdata.Entity
import com.xs.lib_commom.bean.LogisticsListBean
import com.xs.lib_commom.repository.LogisticsRepository
import java.nio.charset.Charset
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * description：物流数据
 */
class LogisticsViewModel : ViewModel() {

    /**
     * 仓库层
     */
    val repository: LogisticsRepository by lazy { LogisticsRepository() }

    // 物流数据
    val defaultLogisticsListEvent = SingleLiveEvent<ArrayList<Entity>>()

    /**
     * 视图事件
     */
    private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents: LiveData<NetworkViewEvent> = _viewEvents.asLiveData()

    /**
     * 获取物流信息
     */
    fun logisticsList() {
        viewModelScope.launch {
            repository.courier()
                .onStart {
                    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)
                }.catch {
                    Log.i("TAG", it.message.toString() + "")
                }.onCompletion {
                    // onCompletion runs after success or failure, so the dialog is dismissed
                    // either way.
                    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)
                }.collect {
                    // Keeps indices 5 to 16 and from 20 up to five before the end, dropping the
                    // rest; str must be at least 25 characters long or substring throws.
                    val str1 = it.str.substring(5, 17)
                    val str2 = it.str.substring(20, it.str.length - 5)
                    // For a 40-character string this joins 12 and 15 characters into a
                    // 27-character Base64 input.
                    val str3 = str1 + str2
                    val result = Base64.decode(str3, Base64.DEFAULT)
                    // The decoded bytes are read with the platform's default charset, not a fixed
                    // one.
                    val charset = Charset.defaultCharset()
                    val localLogistics =
                        GsonUtils.fromLocalJson(String(result, charset), LogisticsListBean::class.java)
                    setEvent(defaultLogisticsListEvent, localLogistics.defaultLogisticsList())
                }
        }
    }
}

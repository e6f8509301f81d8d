package com.xs.lib_base.utils

import androidx.lifecycle.MutableLiveData

/**
 * 事件列表：一次发送的多个事件作为一个 List 分发，用 observeEvent 逐个处理。
 */
class SingleLiveEvents<T> : MutableLiveData<List<T>>()

/*
 * Four SingleLiveEvent streams, each paired with a plain Boolean flag for the same goods list. As
 * a Kotlin object they form one process-wide instance. The flags start false and nothing here
 * resets them, so the code that fires a refresh must clear the flag.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.SingleLiveEvent

/**
 * 管理宝贝四个列表之间的刷新通知：一个列表的改动影响另一个列表时，先记下对应的标记，
 * 那个列表下次可见时再发出它的刷新事件。
 */
object RefreshEvent {
    val refreshPublishGoodsEvent = SingleLiveEvent<Boolean>()
    val refreshJWPublishGoodsEvent = SingleLiveEvent<Boolean>()
    val refreshDisableGoodsEvent = SingleLiveEvent<Boolean>()
    val refreshSoldGoodsEvent = SingleLiveEvent<Boolean>()

    var refreshPublishGoodsValue = false
    var refreshJWPublishGoodsValue = false
    var refreshDisableGoodsValue = false
    var refreshSoldGoodsValue = false
}

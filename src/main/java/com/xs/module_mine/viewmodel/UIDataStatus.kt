/*
 * Both fields default to null, so a status may carry a loading state, a value, or neither.
 */
package com.xs.module_mine.viewmodel

/**
 * 页面数据状态：加载状态（DataLoading/DataLoaded），或请求得到的数据
 */
data class UIDataStatus(
    val loading: LoadingStatus? = null,
    val dataValue: Any? = null
)

sealed class LoadingStatus

class DataLoading : LoadingStatus()

class DataLoaded : LoadingStatus()

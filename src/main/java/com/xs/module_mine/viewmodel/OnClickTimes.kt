/*
 * Holds a single delay of 1000 milliseconds, that is, one second.
 */
package com.xs.module_mine.viewmodel

/**
 * 重复请求（轮询）的间隔
 */
object OnClickTimes {
    const val DELAY_IN_MILLIS = 1000L
}

/*
 * Both functions hand the message to Logger.e under the fixed tag SetViewModel.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.Logger

/**
 * 设置页的日志
 */
object Lg {
    private const val TAG = "SetViewModel"

    fun e(msg: String) = Logger.e(TAG, msg)

    fun eSafe(msg: String) = Logger.e(TAG, msg)
}

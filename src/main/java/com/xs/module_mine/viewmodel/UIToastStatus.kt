package com.xs.module_mine.viewmodel

/**
 * 页面要提示的文字
 */
data class UIToastStatus(val dataValue: String)

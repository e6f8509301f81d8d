package com.xs.module_mine.viewmodel

/**
 * 已被拦截处理的请求异常，不再提示
 */
class OnInterceptException(message: String? = null) : Exception(message)

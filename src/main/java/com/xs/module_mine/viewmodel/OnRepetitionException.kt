package com.xs.module_mine.viewmodel

/**
 * 需要重试的请求结果（如认证审核中）
 */
class OnRepetitionException(message: String? = null) : Exception(message)

package com.xs.lib_base.livedata

/**
 * The one SingleLiveEvent, under the package WxAuth imports it from.
 */
typealias SingleLiveEvent<T> = com.xs.lib_base.utils.SingleLiveEvent<T>

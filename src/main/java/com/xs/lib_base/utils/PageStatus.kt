/*
 * A closed set of page states: loading, data returned, or network error. Each state is a singleton
 * object.
 */
package com.xs.lib_base.utils

sealed class PageStatus {
    /**
     * loading
     */
    object Loading : PageStatus()

    /**
     * 正常返回数据
     */
    object Success : PageStatus()

    /**
     * 网络错误
     */
    object Error : PageStatus()

}

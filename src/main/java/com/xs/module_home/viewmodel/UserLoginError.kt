/*
 * Logs the error's message at info level; a null message prints as "null".
 */
package com.xs.module_home.viewmodel

import android.util.Log

internal fun onUserLoginError(e: Throwable) {
    Log.i("TAG", e.message.toString() + "")
}

/*
 * Logs a throwable's message at info level, and a null message prints as null.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log

internal class EvaluationPriceErrorLog {
    fun run(e: Throwable) {
        Log.i("TAG", e.message + "")
    }
}

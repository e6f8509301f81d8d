/*
 * Waits 100 ms, then allows a retry only for errors whose message is exactly "retry".
 */
package com.xs.module_inspection.viewmodel

import kotlinx.coroutines.delay

internal class CreateOrderRetryPolicy {
    suspend operator fun invoke(e: Throwable): Boolean {
        delay(100)
        return e.message == "retry"
    }
}

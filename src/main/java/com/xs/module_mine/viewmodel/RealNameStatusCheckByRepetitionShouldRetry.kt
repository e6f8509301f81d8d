/*
 * Returns true only when the throwable's message is exactly "retry".
 */
package com.xs.module_mine.viewmodel

class RealNameStatusCheckByRepetitionShouldRetry :
    suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean = (throwable.message == "retry")
}

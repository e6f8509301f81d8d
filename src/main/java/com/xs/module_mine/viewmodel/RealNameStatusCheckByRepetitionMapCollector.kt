/*
 * Wraps a downstream collector. It forwards each real-name status response unless the response's
 * data status is 3, in which case it throws an Error instead.
 */
package com.xs.module_mine.viewmodel

import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionMapCollector(private val collector: FlowCollector<ResponseRealNameStatusCheckBean>) :
    FlowCollector<ResponseRealNameStatusCheckBean> {
    override suspend fun emit(value: ResponseRealNameStatusCheckBean) {
        // For example, a response with status 3 ends the emission by throwing, while status 1 or 2
        // reaches the wrapped collector unchanged.
        if (value.data.status == 3) {
            // The "retry" message is what the retry predicate matches on
            throw Error("retry")
        } else {
            collector.emit(value)
        }
    }
}

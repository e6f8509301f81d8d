/*
 * A Flow that collects an upstream flow of responses through
 * RealNameStatusCheckByRepetitionMapCollector. A status-3 response stops collection with an Error,
 * and every other response reaches the caller's collector.
 */
package com.xs.module_mine.viewmodel

import com.xs.module_mine.bean.ResponseRealNameStatusCheckBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RealNameStatusCheckByRepetitionMapFlow(private val upstream: Flow<ResponseRealNameStatusCheckBean>) :
    Flow<ResponseRealNameStatusCheckBean> {
    override suspend fun collect(collector: FlowCollector<ResponseRealNameStatusCheckBean>) {
        // A new wrapper is built on each collect call, so separate collectors never share a
        // wrapper.
        upstream.collect(RealNameStatusCheckByRepetitionMapCollector(collector))
    }
}

package com.xs.module_mine.viewmodel

import com.xs.module_mine.bean.ResponsePersonalInfoBean

import kotlinx.coroutines.flow.FlowCollector

// Nothing is done once the personal info request completes.
internal suspend fun onPersonalInfoCompletion(
    collector: FlowCollector<ResponsePersonalInfoBean>,
    e: Throwable?
) {
}

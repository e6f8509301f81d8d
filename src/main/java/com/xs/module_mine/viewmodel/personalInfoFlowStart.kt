package com.xs.module_mine.viewmodel

import com.xs.module_mine.bean.ResponsePersonalInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述
 *个人详情
 */
internal suspend fun FlowCollector<ResponsePersonalInfoBean>.personalInfoFlowStart() {
}

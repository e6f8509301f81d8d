package com.xs.module_inspection.viewmodel

import com.xs.module_inspection.bean.ResponsesSectionSaveBean
import kotlinx.coroutines.flow.FlowCollector

// Start action of the quality test flow; nothing happens before the request.
internal suspend inline fun FlowCollector<ResponsesSectionSaveBean>.qualityTestStart() {
}

/*
 * Checks each base-info response before passing it on. A code-98 response aborts with an error.
 * Any other response first fills the view model's base-info state and is then forwarded to the
 * wrapped collector.
 */
package com.xs.module_inspection.viewmodel

import android.util.Log
import com.xs.module_inspection.bean.ResponsesBaseInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderBaseInfoCollector(
    private val collector: FlowCollector<ResponsesBaseInfoBean>,
    private val model: InspectionViewModel
) : FlowCollector<ResponsesBaseInfoBean> {
    override suspend fun emit(value: ResponsesBaseInfoBean) {
        // Code 98 raises the "retry" error picked up by the retry policy
        if (value.code == 98) {
            Log.i("TAG", value.message)
            throw Error("retry")
        }
        // The state is stored before forwarding, so anything downstream of the collector already
        // sees it.
        model.baseInfoBean = value
        model.baseList = value.createDefaultBaseListData()
        model.hardwareList = value.createDefaultHardwareListData()
        model.gubaoId = value.data.id
        model.detectId = value.data.detectId
        collector.emit(value)
    }
}

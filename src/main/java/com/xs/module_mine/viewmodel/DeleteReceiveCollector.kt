/*
 * Collects delete-receiver responses and maps each one to a SetViewModel event: either the
 * returned data or an error toast.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseDeleteReceiveBean
import kotlinx.coroutines.flow.FlowCollector

class DeleteReceiveCollector constructor(private val viewModel: SetViewModel) :
    FlowCollector<ResponseDeleteReceiveBean> {
    override suspend fun emit(bean: ResponseDeleteReceiveBean) {
        // Only code 0 counts as success, and then just bean.data is published, unlike the
        // add-receiver collector, which publishes the whole bean.
        if (bean.code == 0) {
            viewModel.deleteReceiveData.setEvent(bean.data)
        } else {
            // 显示错误信息
            viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(bean.message))
        }
    }
}

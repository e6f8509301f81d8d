/*
 * Collects add-receiver responses and turns each one into a SetViewModel event: either a result
 * event or an error toast.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseAddReceiverBean
import kotlinx.coroutines.flow.FlowCollector

class AddReceiverCollector constructor(private val viewModel: SetViewModel) :
    FlowCollector<ResponseAddReceiverBean> {
    override suspend fun emit(bean: ResponseAddReceiverBean) {
        // Only code 0 counts as success, and then the whole bean is published, not just its data.
        if (bean.code == 0) {
            viewModel.addReceiveBean.setEvent(bean)
        } else {
            // 显示错误信息
          viewModel._viewEvents.setEvent(NetworkViewEvent.ShowToast(bean.message))
        }
    }
}

/*
 * Hides the loading dialog for the city-list request by posting DismissLoadingDialog to the
 * SetViewModel's view events. Neither the collector nor the throwable is read.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseCityJsonBean
import kotlinx.coroutines.flow.FlowCollector

internal class CityJsonLoadingEnd constructor(private val viewModel: SetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseCityJsonBean>, e: Throwable) {
        //关闭弹窗
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

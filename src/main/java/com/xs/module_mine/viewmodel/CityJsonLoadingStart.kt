/*
 * Shows the loading dialog for the city-list request by posting ShowLoadingDialog to the
 * SetViewModel's view events. The collector argument is never read.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseCityJsonBean
import kotlinx.coroutines.flow.FlowCollector

internal class CityJsonLoadingStart constructor(private val viewModel: SetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseCityJsonBean>) {
        //加载弹窗
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

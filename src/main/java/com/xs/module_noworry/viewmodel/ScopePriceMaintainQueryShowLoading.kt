/*
 * Takes the price maintain query's collector without emitting to it and posts ShowLoadingDialog to
 * the view model's _viewEvents; ScopePriceMaintainQueryDismissLoading posts the matching
 * DismissLoadingDialog.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean
import kotlinx.coroutines.flow.FlowCollector

class ScopePriceMaintainQueryShowLoading(private  val viewModel: NoWorryViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponsesPriceMaintainQueryBean>) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

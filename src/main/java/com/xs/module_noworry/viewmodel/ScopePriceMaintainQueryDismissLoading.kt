/*
 * Completion callback for the price maintain query that posts DismissLoadingDialog to the view
 * model's _viewEvents; it never reads cause, so it posts the same event whether cause is null or
 * not.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean
import kotlinx.coroutines.flow.FlowCollector

class ScopePriceMaintainQueryDismissLoading(private  val viewModel: NoWorryViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsesPriceMaintainQueryBean>,
        cause: Throwable?
    ) {
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

/*
 * Posts a dismiss event on the view model's view events so that the loading dialog is hidden.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal class EvaluationPriceDismissLoading(private val viewModel: InspectionViewModel) {
    fun run() {
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

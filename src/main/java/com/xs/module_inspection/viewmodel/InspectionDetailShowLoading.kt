/*
 * Posts a show-loading event to the view model's view events so the loading dialog appears.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal class InspectionDetailShowLoading(private val viewModel: InspectionViewModel) {
    fun run() {
        viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
    }
}

/*
 * Hides the loading dialog by posting a dismiss event to the view model's view events.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal class DetectSectionsDismissLoading(private val viewModel: InspectionViewModel) {
    fun run() {
        viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
    }
}

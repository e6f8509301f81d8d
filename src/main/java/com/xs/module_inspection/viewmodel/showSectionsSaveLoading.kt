/*
 * Shows the sections-save loading dialog by posting ShowLoadingDialog to the view model's event
 * stream.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal suspend inline fun InspectionViewModel.showSectionsSaveLoading() =
    setEvent(_viewEvents, NetworkViewEvent.ShowLoadingDialog)

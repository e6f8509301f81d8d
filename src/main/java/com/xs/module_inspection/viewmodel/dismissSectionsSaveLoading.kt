/*
 * Hides the sections-save loading dialog by posting DismissLoadingDialog to the view model's event
 * stream.
 */
package com.xs.module_inspection.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal suspend inline fun InspectionViewModel.dismissSectionsSaveLoading(e: Throwable?) =
    setEvent(_viewEvents, NetworkViewEvent.DismissLoadingDialog)

/*
 * Posts the event that shows the loading dialog on the view model's view events.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal fun onUserLoginStart(viewModel: LoginViewModel) {
    viewModel._viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog)
}

/*
 * Posts the event that dismisses the loading dialog, pairing with the show event from
 * onUserLoginStart.
 */
package com.xs.module_home.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent

internal fun onUserLoginComplete(viewModel: LoginViewModel) {
    viewModel._viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog)
}

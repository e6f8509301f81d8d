/*
 * One-off UI commands for network calls. The toast and hint-dialog events carry a message, and the
 * two loading-dialog events show or hide it. OnRequest and OnFinish return those same singletons.
 */
package com.xs.lib_base.utils

sealed class NetworkViewEvent {
    data class ShowToast(val message: String) : NetworkViewEvent()
    data class ShowHintDialog(val message: String) : NetworkViewEvent()
    object ShowLoadingDialog : NetworkViewEvent()
    object DismissLoadingDialog : NetworkViewEvent()

    companion object {
        // The request-start and request-end names SetViewModel posts.
        val OnRequest get() = ShowLoadingDialog
        val OnFinish get() = DismissLoadingDialog
    }
}

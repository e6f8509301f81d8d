/*
 * Lists the stages of an inspection, from waiting for a device connection through trust, app
 * install and function checks to order creation. InstallApp alone carries data: a completion
 * percentage and a status text.
 */
package com.xs.module_inspection

sealed interface InspectionState {
    object WaitConnection : InspectionState
    object SuccessGetInfo : InspectionState
    object FailGetInfo : InspectionState
    object DisConnection : InspectionState
    object SuccessConnection : InspectionState
    object WaitTrustDevice : InspectionState
    object FailTrustDevice : InspectionState
    data class InstallApp(
        val percentComplete: Int,
        val status: String
    ) : InspectionState
    object FailInstallApp : InspectionState
    object StartFunctionInspection : InspectionState
    object FinishFunctionInspection : InspectionState
    object SubmitResultFunctionInspection : InspectionState
    object DisConnectionFunctionInspection : InspectionState
    object CreateOrder : InspectionState
}

/*
 * Gson-mapped websocket message describing a device, its product and its order. The deviceStatus
 * getter turns the numeric deviceStatusEnum into an InspectionState. installStatus supplies the
 * progress and status text for the install state and is read nowhere else in this class.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName
import com.xs.module_inspection.InspectionState

data class ResponsesWebSocketBean(
    @SerializedName("appStatus")
    val appStatus: Int,
    @SerializedName("deviceId")
    val deviceId: Any,
    @SerializedName("deviceStatusEnum")
    val deviceStatusEnum: Int,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("installStatus")
    val installStatus: InstallStatus?,
    @SerializedName("manufacturerName")
    val manufacturerName: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("reportResult")
    val reportResult: String,
    @SerializedName("uniqueDeviceId")
    val uniqueDeviceId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("vendorId")
    val vendorId: Int
){
    /**
     * The getter is recomputed on every read. Codes 4, 5 and 11, and any other unlisted value,
     * fall back to WaitConnection. For code 8 with a null installStatus, the result is InstallApp
     * with percent 0 and an empty status. With percentComplete 40, the result is InstallApp with
     * percent 40 and the received status text.
     */
    val deviceStatus: InspectionState get() = when(deviceStatusEnum){
        1-> InspectionState.SuccessConnection
        2-> InspectionState.WaitTrustDevice
        3-> InspectionState.FailTrustDevice
        6-> InspectionState.SuccessGetInfo
        7-> InspectionState.FailGetInfo
        8-> InspectionState.InstallApp(installStatus?.percentComplete?: 0,installStatus?.status?: "")
        9-> InspectionState.FailInstallApp
        10-> InspectionState.StartFunctionInspection
        12-> InspectionState.FinishFunctionInspection
        13-> InspectionState.SubmitResultFunctionInspection
        14-> InspectionState.DisConnectionFunctionInspection
        15-> InspectionState.DisConnection
        16-> InspectionState.CreateOrder
        else-> InspectionState.WaitConnection
    }

    data class InstallStatus(
        @SerializedName("percentComplete")
        val percentComplete: Int,
        @SerializedName("status")
        val status: String
    )
}

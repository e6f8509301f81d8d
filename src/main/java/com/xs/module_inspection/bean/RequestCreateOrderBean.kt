/*
 * Gson-serialized request body for creating an order, describing the device (manufacturer,
 * product, vendor, unique id) under a detectId.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin defaults apply only when a caller omits the argument, so imei goes out empty, getReportId
 * and modelId as 0, and getReportSource as 2.
 */
data class RequestCreateOrderBean(
    @SerializedName("channelType") val channelType: Int,
    @SerializedName("detectId") val detectId: Long,
    @SerializedName("detectObjectType") val detectObjectType: Int,
    @SerializedName("getReportId") val getReportId: Long = 0L,
    @SerializedName("getReportSource") val getReportSource: Int = 2,
    @SerializedName("imei") val imei: String = "",
    @SerializedName("manufacturerName") val manufacturerName: String,
    @SerializedName("modelId") val modelId: Int = 0,
    @SerializedName("product") val product: String,
    @SerializedName("uniqueDeviceId") val uniqueDeviceId: String,
    @SerializedName("vendorId") val vendorId: Int
)

/*
 * Holds the parsed response of an inspection-detail request and turns its sections into list rows
 * for adapters. Gson fills the outer bean, its nested Data and the item classes by their
 * SerializedName keys. Each create method reads one section of data and maps every entry to a
 * BaseItemData, HardwareItemData or PhotoItemData. Each call builds a new ArrayList, so callers
 * can change the result without touching the parsed lists, and the methods can be called in any
 * order because nothing here changes after parsing.
 */
package com.xs.lib_commom.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.BaseItemData
import com.xs.lib_commom.adapter.itemdata.HardwareItemData
import com.xs.lib_commom.adapter.itemdata.PhotoItemData

/**
 * code and message sit beside data in the response envelope; only data is read by the builders
 * below.
 */
data class ResponseInspectionDetailBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * Copies each base item's name and read value into a row, one row per entry in the same order;
     * an empty baseItems gives an empty list.
     */
    fun createDefaultBaseListData(): ArrayList<BaseItemData> {
        val dataList = ArrayList<BaseItemData>()
        this.data.baseItems.forEach {
            dataList.add(
                BaseItemData(
                    itemName = it.itemName,
                    value = it.readValue,
                )
            )
        }
        return dataList
    }

    /**
     * isSerialNumber is true exactly when the item's itemCode is non-empty, so an item with
     * itemCode "" gets false and one with any code gets true; the other fields are copied
     * unchanged.
     */
    fun createDefaultHardwareListData(): ArrayList<HardwareItemData> {
        //硬件检测
        val dataList = ArrayList<HardwareItemData>()
        this.data.hardwareItems.forEach {
            dataList.add(
                HardwareItemData(
                    itemName = it.itemName,
                    defaultValue = it.defaultValue,
                    readValue = it.readValue,
                    isNormal = it.isNormal,
                    isSerialNumber = it.itemCode.isNotEmpty()
                )
            )
        }
        return dataList
    }

    /**
     * Function items carry no values here: readValue and defaultValue are both blank and
     * isSerialNumber is always true, so only itemName and isNormal come from the server.
     */
    fun createDefaultFunctionListData(): ArrayList<HardwareItemData> {
        //功能检测
        val dataList = ArrayList<HardwareItemData>()
        this.data.functionItems.forEach {
            dataList.add(
                HardwareItemData(
                    itemName = it.itemName,
                    readValue = "",
                    defaultValue = "",
                    isNormal = it.isNormal,
                    isSerialNumber = true
                )
            )
        }
        return dataList
    }

    /**
     * Built from appearanceItems; unlike the hardware rows, defaultValue is always blank and
     * isSerialNumber is always false, while readValue and isNormal come from each item.
     */
    fun createDefaultPictureOptionListData(): ArrayList<HardwareItemData> {
        //拍照检测
        val dataList = ArrayList<HardwareItemData>()
        this.data.appearanceItems.forEach {
            dataList.add(
                HardwareItemData(
                    itemName = it.itemName,
                    readValue = it.readValue,
                    defaultValue = "",
                    isNormal = it.isNormal,
                    isSerialNumber = false
                )
            )
        }
        return dataList
    }

    fun createDefaultPictureListData(): ArrayList<PhotoItemData> {
        //图片
        val dataList = ArrayList<PhotoItemData>()
        // pictures may be null, and then both safe calls skip the loop and an empty list is
        // returned. sortedBy is stable, so pictures with the same pictType keep their server
        // order; pictTypes arriving as 3, 1, 2 come out as rows for 1, 2, 3.
        this.data.pictures?.sortedBy {
            it.pictType
        }?.forEach {
            // number is pictType shifted down by one, so pictType 1 becomes number 0 and
            // pictType 3 becomes number 2.
            dataList.add(
                PhotoItemData(
                    0,
                    0,
                    0,
                    photoUrl = it.pictUrl,
                    number = it.pictType - 1
                )
            )
        }
        return dataList
    }

    /**
     * Mirrors the data object; the builders read only baseItems, hardwareItems, functionItems,
     * appearanceItems and pictures, and of these only pictures is declared nullable.
     */
    data class Data(
        @SerializedName("appearanceItems")
        val appearanceItems: List<AppearanceItem>,
        @SerializedName("appearanceTime")
        val appearanceTime: String,
        @SerializedName("appearances")
        val appearances: String,
        @SerializedName("baseItems")
        val baseItems: List<BaseItem>,
        @SerializedName("baseTime")
        val baseTime: String,
        @SerializedName("channelType")
        val channelType: Int,
        @SerializedName("compareItems")
        val compareItems: List<CompareItem>,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("detectId")
        val detectId: String,
        @SerializedName("detectObjectType")
        val detectObjectType: Int,
        @SerializedName("detectState")
        val detectState: Int,
        @SerializedName("functionItems")
        val functionItems: List<FunctionItem>,
        @SerializedName("functionTime")
        val functionTime: String,
        @SerializedName("getReportId")
        val getReportId: String,
        @SerializedName("getReportSource")
        val getReportSource: Int,
        @SerializedName("hardwareItems")
        val hardwareItems: List<HardwareItem>,
        @SerializedName("id")
        val id: String,
        @SerializedName("inferModel")
        val inferModel: Boolean,
        @SerializedName("inquiryState")
        val inquiryState: Int,
        @SerializedName("model")
        val model: Model,
        @SerializedName("needManualDetect")
        val needManualDetect: Boolean,
        @SerializedName("pictures")
        val pictures: List<Picture>?
    ) {
        // Only itemName, readValue and isNormal are read by the picture option builder; the other
        // fields are kept as parsed.
        data class AppearanceItem(
            @SerializedName("defaultValue")
            val defaultValue: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("isNormal")
            val isNormal: Boolean,
            @SerializedName("itemCode")
            val itemCode: String,
            @SerializedName("itemId")
            val itemId: String,
            @SerializedName("itemName")
            val itemName: String,
            @SerializedName("readValue")
            val readValue: String,
            @SerializedName("sectionCode")
            val sectionCode: String
        )

        // detect and serialNumber are typed Any and skuBase is a list of Any, so Gson fills them
        // with whatever JSON shape arrives, such as a map, a number or a string.
        data class Model(
            @SerializedName("detect")
            val detect: Any,
            @SerializedName("id")
            val id: String,
            @SerializedName("image")
            val image: String,
            @SerializedName("imei")
            val imei: String,
            @SerializedName("macId")
            val macId: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("serialNumber")
            val serialNumber: Any,
            @SerializedName("skuBase")
            val skuBase: List<Any>,
            @SerializedName("skus")
            val skus: List<String>
        )

        // The picture builder converts pictType to number by subtracting one.
        data class Picture(
            @SerializedName("detectId")
            val detectId: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("pictType")
            val pictType: Int,
            @SerializedName("pictUrl")
            val pictUrl: String
        )
    }
}

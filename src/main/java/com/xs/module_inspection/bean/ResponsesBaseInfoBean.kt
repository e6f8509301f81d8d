/*
 * Gson-mapped response carrying a detection record: its base, hardware and compare item lists,
 * state flags and the device model. The two helper methods read those lists from data and turn
 * them into fresh adapter row lists, so the object must be fully deserialized before either is
 * called.
 */
package com.xs.module_inspection.bean

import com.google.gson.annotations.SerializedName
import com.xs.lib_commom.adapter.itemdata.BaseItemData
import com.xs.lib_commom.adapter.itemdata.HardwareItemData

data class ResponsesBaseInfoBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String
){
    data class Data(
        @SerializedName("baseItems")
        val baseItems: List<BaseItem>,
        @SerializedName("channelType")
        val channelType: Int,
        @SerializedName("compareItems")
        val compareItems: List<CompareItem>,
        @SerializedName("detectId")
        val detectId: String,
        @SerializedName("detectObjectType")
        val detectObjectType: Int,
        @SerializedName("detectState")
        val detectState: Int,
        @SerializedName("functionItems")
        val functionItems: List<Any>,
        @SerializedName("hardwareItems")
        val hardwareItems: List<HardwareItem>,
        @SerializedName("id")
        val id: String,
        @SerializedName("model")
        val model: Model,
        @SerializedName("needManualDetect")
        val needManualDetect: Boolean,
        @SerializedName("needSku")
        val needSku: Boolean
    ){
        /**
         * Device model attached to the record; detect is List<Any>, so Gson fills its elements
         * without a specific element type.
         */
        data class Model(
            @SerializedName("detect")
            val detect: List<Any>,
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
            val skuBase: List<SkuBase>,
            @SerializedName("skus")
            val skus: List<String>
        )
    }

    /**
     * 通过基本信息创建默认数据
     */
    fun createDefaultBaseListData():ArrayList<BaseItemData>{
        // Builds one row per base item, keeping response order; an empty baseItems gives an empty
        // list.
        val  mDatas: ArrayList<BaseItemData> = ArrayList()
        data.baseItems.forEach { _item ->
            mDatas.add(BaseItemData(_item.itemName, _item.readValue))
        }
        return mDatas
    }
    /**
     * 通过硬件信息创建默认数据
     */
    fun createDefaultHardwareListData():ArrayList<HardwareItemData>{
        val  mDatas: ArrayList<HardwareItemData> = ArrayList()
        // Hardware items go first; default and read values are upper-cased, so "ab12" and "AB12"
        // show and compare the same, and the last flag is true only when itemCode is non-empty.
        data.hardwareItems.forEach { _item ->
            mDatas.add(
                HardwareItemData(
                    _item.itemName,
                    _item.defaultValue.uppercase(),
                    _item.readValue.uppercase(),
                    false,
                    _item.itemCode.isNotEmpty()
                )
            )
        }
        // Compare items are mapped the same way and appended after all hardware rows.
        data.compareItems.forEach { _item ->
            val hardwareItemData = HardwareItemData(
                _item.itemName,
                _item.defaultValue.uppercase(),
                _item.readValue.uppercase(),
                false,
                _item.itemCode.isNotEmpty()
            )
            // Skips a compare row already equal to one in the list, by HardwareItemData equality;
            // duplicates among hardware items themselves are kept.
            if (!mDatas.contains(hardwareItemData)){
                mDatas.add(hardwareItemData)
            }
        }
        return mDatas
    }
}

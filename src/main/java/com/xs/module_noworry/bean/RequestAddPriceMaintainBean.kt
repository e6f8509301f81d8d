/*
 * Gson-mapped request body holding a list of price rows plus one request-level type; the
 * @SerializedName keys fix the JSON names, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName

data class RequestAddPriceMaintainBean(@SerializedName("dataList") val dataList:List<Data>,
                                       @SerializedName("type") val type:Int){

      /**
       * Each row carries its own type besides the outer one; createTime stays an unparsed String.
       */
      data class  Data(@SerializedName("createTime") val createTime:String,
                       @SerializedName("endPrice") val endPrice:Int,
                       @SerializedName("id") val id:Int,
                       @SerializedName("maxPrice") val maxPrice:Int,
                       @SerializedName("minPrice") val minPrice:Int,
                       @SerializedName("scale") val scale:Int,
                       @SerializedName("startPrice") val startPrice:Int,
                       @SerializedName("status") val status:Int,
                       @SerializedName("type") val type:Int,
                       @SerializedName("userId") val userId:Int)
}

/*
 * Gson-mapped reply with a status code, a Boolean result in data, and a message.
 */
package com.xs.module_noworry.bean

import com.google.gson.annotations.SerializedName

data class ResponseAddPriceMaintainBean(@SerializedName("code") val code:Int,
                                        @SerializedName("data") val `data`:Boolean,
                                        @SerializedName("message") val message:String)

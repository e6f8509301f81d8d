/*
 * Gson model of a three-level label/value tree: Data holds Children, and each Children holds a
 * list of the innermost Children type, which has no list of its own.
 */
package com.xs.module_mine.bean

import com.google.gson.annotations.SerializedName

data class CityBean(
    @SerializedName("data")
    val `data`: List<Data>
) {
    data class Data(
        @SerializedName("children")
        val children: List<Children>,
        @SerializedName("label")
        val label: String,
        @SerializedName("value")
        val value: String
    ) {
        data class Children(
            @SerializedName("children")
            val children: List<Children>,
            @SerializedName("label")
            val label: String,
            @SerializedName("value")
            val value: String
        ) {
            /**
             * Shares its name with the enclosing class; inside Data.Children, the bare name
             * Children refers to this type, which ends the tree.
             */
            data class Children(
                @SerializedName("label")
                val label: String,
                @SerializedName("value")
                val value: String
            )
        }
    }
}

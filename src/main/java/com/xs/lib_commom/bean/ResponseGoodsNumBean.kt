package com.xs.lib_commom.bean

/**
 * The shop's goods counts by state; code 0 means success.
 */
data class ResponseGoodsNumBean(
    val code: Int,
    val `data`: Data
) {
    data class Data(
        val normal: Int,    //已上架
        val disable: Int,   //未上架
        val jw: Int,    //旧物圈上架
        val sell: Int   //已售
    )
}

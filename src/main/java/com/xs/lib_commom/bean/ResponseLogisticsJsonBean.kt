package com.xs.lib_commom.bean

/**
 * The courier file: str holds the encoded courier list that LogisticsViewModel unpacks.
 */
data class ResponseLogisticsJsonBean(
    val str: String
)

/*
 * Fetches the courier list JSON with an HTTP GET, wrapped in a cold Flow, so each collection
 * repeats the request.
 */
package com.xs.lib_commom.repository

import com.xs.lib_commom.bean.ResponseLogisticsJsonBean
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LogisticsRepository {
    fun courier() =
        flow {
            // The anonymous SimpleParser subclass keeps the generic type at runtime, so the body
            // parses into ResponseLogisticsJsonBean.
            val responseJsonBean = RxHttp.get("https://assets.example/app/json/courier.json")
                .toParser(object : SimpleParser<ResponseLogisticsJsonBean>() {})
                .await()
            emit(responseJsonBean)
        }
}

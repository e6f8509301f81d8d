/*
 * Posts an inspection-history query and exposes the parsed response as a cold Flow that emits one
 * value once collected.
 */
package com.xs.module_mine.repository

import com.xs.lib_base.utils.GsonUtils
import com.xs.module_mine.bean.RequestInspectionHistoryBean
import com.xs.module_mine.bean.ResponseInspectionHistoryBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class InspectionHistoryRepository {

    fun getInspectionHistory(bean: RequestInspectionHistoryBean): Flow<ResponseInspectionHistoryBean> {
        // Gson serializes the bean, and addAll spreads its fields as top-level keys of the JSON
        // body.
        val await = RxHttp.postJson("https://api.example/gubaomng/api/v2/detect/finish/history")
            .addAll(GsonUtils.toJson(bean))
            .toParser(object : SimpleParser<ResponseInspectionHistoryBean>() {})
        return flow { emit(await.await()) }
    }

}

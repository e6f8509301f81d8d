/*
 * Unpacks each city-list response string into a CityBean and publishes its data, serialised back
 * to JSON, on the SetViewModel.
 */
package com.xs.module_mine.viewmodel

import android.util.Base64
import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.CityBean
import com.xs.module_mine.bean.ResponseCityJsonBean
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class CityJsonCollector constructor(private val viewModel: SetViewModel) :
    FlowCollector<ResponseCityJsonBean> {
    override suspend fun emit(bean: ResponseCityJsonBean) {
        // 去掉混淆用的填充字符，拼接剩余部分后按Base64解码
        val encode = bean.str
        // Keeps indexes 5–16 and then 20 up to length−6, so str needs at least 25 characters or
        // substring throws.
        var str1 = encode.substring(5, 17)
        var str2 = encode.substring(20,encode.length - 5)

        // The decoded bytes are read with the device's default charset.
        str1 = String(Base64.decode(str1+str2, Base64.DEFAULT),Charset.defaultCharset())
        var cityBean = GsonUtils.fromLocalJson(str1, CityBean::class.java)
        viewModel.strJson.setEvent(GsonUtils.toJson(cityBean.data))
    }
}

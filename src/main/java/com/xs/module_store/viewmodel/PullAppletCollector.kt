/*
 * Forwards each applet-launch response with code 0, whole rather than just its data, into the view
 * model's pullAppletBean; other codes publish nothing.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsPullAppletBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拉起小程序 数据返回赋值
 */
class PullAppletCollector constructor(private val viewModel: GoodsManagementViewModel): FlowCollector<ResponseGoodsPullAppletBean>  {
    override suspend fun emit(value: ResponseGoodsPullAppletBean) {
        if(value.code == 0){
            setEvent(viewModel.pullAppletBean,value)
        }
    }
}

/*
 * Forwards the data of goods-count responses whose code is 0 into the view model's goodsNumData;
 * responses with any other code publish nothing.
 */
package com.xs.module_store.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.lib_commom.bean.ResponseGoodsNumBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 全部商品信息数量 数据返回赋值
 */
class GoodsNumCollector constructor(private val viewModel: GoodsManagementViewModel): FlowCollector<ResponseGoodsNumBean>  {
    override suspend fun emit(value: ResponseGoodsNumBean) {
        if(value.code == 0){
            setEvent(viewModel.goodsNumData,value.data)
        }
    }
}

/*
 * Takes each price-maintenance response from a flow and, when its code is 0, posts the list from
 * createDefaultScopeMaintainList as an event on the view model's scopePriceMaintainData.
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean
import kotlinx.coroutines.flow.FlowCollector

class ScopePriceMaintainCollector(val viewModel: NoWorryViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value of another type fails this cast with ClassCastException.
        val priceMaintainList = (value as ResponsesPriceMaintainQueryBean)
        if (priceMaintainList.code == 0) {
            viewModel.scopePriceMaintainData.setEvent(priceMaintainList.createDefaultScopeMaintainList())
        }
    }


}

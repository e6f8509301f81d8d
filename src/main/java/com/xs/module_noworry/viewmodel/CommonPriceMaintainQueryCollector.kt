/*
 * Handles each price query response by filling commonPriceMaintainData with
 * createDefaultScopeMaintainList().
 */
package com.xs.module_noworry.viewmodel

import com.xs.lib_base.utils.setEvent
import com.xs.module_noworry.bean.ResponsesPriceMaintainQueryBean

import kotlinx.coroutines.flow.FlowCollector

class CommonPriceMaintainQueryCollector(
    val model: NoWorryViewModel
) : FlowCollector<ResponsesPriceMaintainQueryBean> {
    override suspend fun emit(value: ResponsesPriceMaintainQueryBean) {
        with(value) {
            // Only code 0 updates the data; any other code posts nothing and leaves the previous
            // value.
            if (code == 0) {
                setEvent(model.commonPriceMaintainData, createDefaultScopeMaintainList())
            }
        }
    }
}

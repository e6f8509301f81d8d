/*
 * Passes a response whose code is 0 on to the view model's disableOwnedPushBean event, logging its
 * inner data list first.
 */
package com.xs.module_store.viewmodel

import android.util.Log

import com.xs.lib_base.utils.setEvent
import com.xs.module_store.data.ResponseGoodsOwnedPushBean

import kotlinx.coroutines.flow.FlowCollector

class DisableOwnedPushCollector (
    private val model: GoodsManagementViewModel
) : FlowCollector<ResponseGoodsOwnedPushBean> {

    override suspend fun emit(value: ResponseGoodsOwnedPushBean) {
        // Any other code is dropped with no event and no log.
        if(value.code==0){
            // A null inner list logs as an empty string.
            Log.e("XSAS",value.data.data?.joinToString()?:"")
            // The whole response is posted, not just its data.
            model.disableOwnedPushBean.setEvent(value)
        }
    }
}

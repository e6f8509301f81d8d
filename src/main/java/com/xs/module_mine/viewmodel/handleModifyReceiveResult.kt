/*
 * Routes the receive-modify response: code 0 publishes bean.data through modifyReceiveData, and
 * any other code shows bean.message as a toast.
 */
package com.xs.module_mine.viewmodel

import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.ResponseModifyReceiveBean

internal suspend fun SetViewModel.handleModifyReceiveResult(bean: ResponseModifyReceiveBean) {
    if (bean.code==0) {
        setEvent(modifyReceiveData,bean.data)
    }else{
        setEvent(_viewEvents, NetworkViewEvent.ShowToast(bean.message))
    }
}

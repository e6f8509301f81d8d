/*
 * Sends a shop-info update built from an optional image URL and job year, sets loading state while
 * the flow runs, and reports each response both to the UI (data or toast) and as a true/false
 * signal on `status`.
 */
package com.xs.module_mine.viewmodel

import com.xs.module_mine.bean.RequestUpdateShopInfoBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 提交店铺信息更新并收集结果
 */
suspend fun SetViewModel.collectShopInfoUpdate(url: String?, jobYear: Int) {
    // 只有传入图片地址时才附带资源列表，其余字段使用默认值
    val list = url?.let {
        arrayListOf(
            RequestUpdateShopInfoBean.Resource(url = it)
        )
    }
    repository.getUpdateShopInfo(
        RequestUpdateShopInfoBean(
            jobYear = jobYear,
            list,
        )
    )
        .onStart {
            uiStates.value = UIDataStatus(loading = DataLoading())
        }
        .catch {
            // After an exception the trace is printed and nothing is sent to `status` or the
            // toast.
            it.printStackTrace()
        }
        .onCompletion {
            // Runs on success or after a caught error, so loading always ends.
            uiStates.value = UIDataStatus(loading = DataLoaded())
        }
        .collect {
            // A code of 0 counts as success, and any other code shows the server message.
            if (it.code == 0) {
                uiStates.value = UIDataStatus(dataValue = it)
                status.send(true)
            } else {
                uiToastStatus.value = UIToastStatus(dataValue = it.message)
                status.send(false)
            }
        }
}

/*
 * Registers a new account for the stored login: it builds the request from the code, mobile, appId
 * and stored ids, then posts it with a loading dialog shown for the flow's lifetime. It then
 * branches on the reply's sub-code.
 */
package com.xs.module_home.viewmodel

import android.util.Log
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.setEvent
import com.xs.module_home.bean.CodeParams
import com.xs.module_home.bean.RequestRegNewBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun LoginViewModel.regNewFlow(code: String) {
    // Returns without posting unless jwLoginBean and both its ids are non-null, so a login
    // response must be stored first.
    val codeParams = CodeParams(code, mobile)
    // channel, role, area and the flag keep the bean's defaults
    val requestRegNewBean = RequestRegNewBean(
        appId,
        codeParams = codeParams,
        openId = jwLoginBean?.openId ?: return,
        unionId = jwLoginBean?.unionId ?: return
    )
    // The catch only logs, so a failed request ends quietly while onCompletion still dismisses the
    // dialog.
    loginRepository.postRegNewBean(requestRegNewBean)
        .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog) }
        .catch { Log.i("TAG", it.message.toString() + "") }
        .onCompletion { _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }
        .collect { response ->
            when (response.data.subCode) {
                5000 -> {
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast("验证码错误"))
                    verifyCodeState.postValue(false)
                }

                2000 -> {
                    blackListCheckAndRegStore()
                    saveLoginInfo(response.data)
                }

                else -> {

                }

            }
        }
}

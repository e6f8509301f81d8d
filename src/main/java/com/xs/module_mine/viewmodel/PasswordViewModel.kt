/*
 * Drives the password screens: it sends a phone verification code, checks it, and then sets or
 * changes the password through PasswordRepository. Each request wraps a repository flow the same
 * way. It shows a loading dialog on start, turns exceptions into a network toast, dismisses the
 * dialog on completion, and reports the outcome as a one-shot event. phoneCodeCheck sends the
 * number saved by sendPhoneCode, so a code must be sent successfully first, and isUpdatePwd should
 * be set before changePwd is called.
 */
package com.xs.module_mine.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.repository.PasswordRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PasswordViewModel : ViewModel() {
    /**
     * Created on the first request, so a ViewModel that never sends one builds no repository.
     */
    private val repository by lazy {
        PasswordRepository()
    }

    // 单一事件（SingleLiveEvent<T>）供View监听事件进行UI变化
    internal val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents: LiveData<NetworkViewEvent> = _viewEvents.asLiveData()

    // 外部传入是修改密码还是设置密码
    var isUpdatePwd = true

    // 密码是否修改成功标志
    val pwdSet = SingleLiveEvent<Boolean>()

    /**
     * Fires true once after the server accepts a code request; failures reach viewEvents as toasts
     * instead.
     */
    val verifyCodeIsSend = SingleLiveEvent<Boolean>()

    var mobile: String = ""

    /**
     * Carries the code check's result, true or false, and the view decides whether to move on.
     */
    var nextFragment = SingleLiveEvent<Boolean>()

    fun changePwd( pwd: String) {
        // With isUpdatePwd true this goes to updatePwd, otherwise to setPwd; both report success
        // through pwdSet.
        if (isUpdatePwd) updatePwd( pwd) else setPwd( pwd)
    }

    //设置密码
    private fun setPwd( pwd: String) {
        // Loading is dismissed on every completion because catch sits before onCompletion: an
        // exception shows the network toast and then ends the flow normally, without a pwdSet
        // event.
        viewModelScope.launch {
            repository.postSetPwd( pwd)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog) }  // 请求开始
                .catch { e ->
                    Log.i("TAG", "${e.message}")
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast("网络不给力，请检查网络设置"))
                }// 请求抛出异常
                .onCompletion { _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }  // 请求结束
                .collect { result ->
                    if (result.data) {
                        pwdSet.setEvent(true)
                    } else {
                        _viewEvents.setEvent(NetworkViewEvent.ShowToast(result.message))
                    }
                }
        }
    }

    //修改密码
    fun updatePwd( pwd: String) {
        viewModelScope.launch {
            // Same pipeline as setPwd but with postUpdatePwd; being public, a direct call skips
            // the isUpdatePwd switch.
            repository.postUpdatePwd( pwd)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog) }  // 请求开始
                .catch { e ->
                    Log.i("TAG", "${e.message}")
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast("网络不给力，请检查网络设置"))
                }// 请求抛出异常
                .onCompletion { _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }  // 请求结束
                .collect { result ->
                    if (result.data) {
                        pwdSet.setEvent(true)
                    } else {
                        _viewEvents.setEvent(NetworkViewEvent.ShowToast(result.message))
                    }
                }
        }
    }

    //发送验证码
    fun sendPhoneCode(phone: String) {
        viewModelScope.launch {
            repository.getSendPhoneCode(phone)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog) }  // 请求开始
                .catch { e ->
                    Log.i("TAG", "${e.message}")
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast("网络不给力，请检查网络设置"))
                }// 请求抛出异常
                .onCompletion { _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }  // 请求结束
                .collect { result ->
                    if (result.data) {
                        verifyCodeIsSend.postValue(true)
                        // The number is kept only on success, so a failed or thrown request leaves
                        // the earlier number for phoneCodeCheck.
                        mobile = phone
                    } else {
                        _viewEvents.setEvent(NetworkViewEvent.ShowToast(result.message))
                    }
                }
        }
    }

    //验证验证码是否正确
    fun phoneCodeCheck(code: String) {
        viewModelScope.launch {
            // Uses the number saved by the last successful sendPhoneCode, not one passed in here.
            repository.getPhoneCodeCheck(mobile,code)
                .onStart { _viewEvents.setEvent(NetworkViewEvent.ShowLoadingDialog) }  // 请求开始
                .catch { e ->
                    Log.i("TAG", "${e.message}")
                    _viewEvents.setEvent(NetworkViewEvent.ShowToast("网络不给力，请检查网络设置"))
                }// 请求抛出异常
                .onCompletion { _viewEvents.setEvent(NetworkViewEvent.DismissLoadingDialog) }  // 请求结束
                .collect { result ->
                    nextFragment.setEvent(result.data)
                }
        }
    }


}

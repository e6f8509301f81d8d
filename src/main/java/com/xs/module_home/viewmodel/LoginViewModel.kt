/*
 * Drives login and sign-up: it sends verification codes after a blacklist check, logs in by phone
 * and code, logs in with a third-party code, binds a mobile number and registers a store. Each
 * action runs in viewModelScope and pipes a LoginRepository flow through start, error, completion
 * and collector handler objects that get this view model. State is shared through fields:
 * jwLoginBean supplies openId, unionId, userId and tempUserId to later calls, and mobile must be
 * set before userLogin or bindMobileNew runs. saveLoginInfo persists a successful login to MMKV.
 */
package com.xs.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xs.lib_base.module.UserModel
import com.xs.lib_base.storage.MmkvHelper
import com.xs.lib_base.storage.MmkvKey
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_commom.bean.LoginDataBean
import com.xs.module_home.LoginEnum
import com.xs.module_home.bean.CodeParams
import com.xs.module_home.bean.RequestAddStoreBean
import com.xs.module_home.bean.RequestBindMobileNewBean
import com.xs.module_home.bean.RequestJwLoginBean
import com.xs.module_home.bean.ResponsesBlacklistCheckBean
import com.xs.module_home.repository.LoginRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

  /**
   * Created on first use, then reused by every request.
   */
  internal val loginRepository by lazy { LoginRepository() }
  /**
   * Writable event source; screens observe only the read-only viewEvents view of it.
   */
  internal val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
  val viewEvents = _viewEvents.asLiveData()

  /**
   * Null until set; each read falls back to an empty string, except in bindMobileNew, which aborts
   * instead.
   */
  var jwLoginBean: LoginDataBean? = null

  //登录、注册一步走更新界面
  val loginState = SingleLiveEvent<LoginEnum>()

  //验证码发送后 更新界面
  val verifyCodeState = MutableLiveData<Boolean>()

  //验证码验证之间判断数据
  val verifyCodeIsSend = SingleLiveEvent<Boolean>()

  /**
   * Read by userLogin, bindMobileNew and saveLoginInfo; an unset value is sent as the empty
   * string.
   */
  var mobile = ""

  val appId = "YOUR_WECHAT_APP_ID"

  //获取验证码的类型
  var verifyCodeType = 1
  /**
   * Filled by saveLoginInfo; empty when the login response carries no token.
   */
  var accessToken = ""

  /**
   * flatMapConcat starts the follow-up flow for each blacklist result in turn, so no code request
   * goes out before the check has answered.
   */
  fun verifyCodeMac(phone: String, type: Int) {
    viewModelScope.launch {
      loginRepository.postBlacklistCheck(
        phone,
        false,
        openId = jwLoginBean?.openId ?: "",
        unionId = jwLoginBean?.unionId ?: "",
        userId = jwLoginBean?.userId ?: "",
      ).flatMapConcat(VerifyCodeMacAfterBlacklistCheck(phone, type, this@LoginViewModel))
        .onStart(VerifyCodeMacShowLoading(this@LoginViewModel))
        .catch(VerifyCodeMacLogError())
        .onCompletion {
          // onCompletion runs after success, error or cancellation, so the loading dialog is
          // dismissed in every case.
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect(VerifyCodeMacCollector(this@LoginViewModel, phone))
    }
  }

  /**
   * Returns a cold flow; no request is made until a caller collects it.
   */
  fun blackListCheck(): Flow<ResponsesBlacklistCheckBean> {
    return loginRepository.postBlacklistCheck(
      openId = jwLoginBean?.openId ?: "",
      userId = jwLoginBean?.userId ?: "",
      unionId = jwLoginBean?.unionId ?: "",
    )
  }

  fun userLogin(code: String) {
    viewModelScope.launch {
      loginRepository.postUserLogin(
        mobile,
        code,
        appId,
      )
        .onStart { onUserLoginStart(this@LoginViewModel) }
        .catch { onUserLoginError(it) }
        .onCompletion { onUserLoginComplete(this@LoginViewModel) }
        .collect(UserLoginCollector(this@LoginViewModel))
    }
  }

  /**
   * The same appId is sent as both appId and subAppId.
   */
  fun jwLogin(code: String) {
    viewModelScope.launch {
      val bean = RequestJwLoginBean(
        appId = appId,
        code = code,
        subAppId = appId
      )
      loginRepository.postJwLogin(bean)
        .onStart { JwLoginOnStart(this@LoginViewModel)(this) }
        .catch { JwLoginOnError()(this, it) }
        .onCompletion { JwLoginOnCompletion(this@LoginViewModel)(this, it) }
        .collect(JwLoginCollector(this@LoginViewModel))
    }
  }

  fun bindMobileNew(code: String) {
    viewModelScope.launch {
      // If jwLoginBean, its openId or its tempUserId is null, return@launch ends the coroutine
      // before any request or loading event.
      val bean = RequestBindMobileNewBean(
        cipherTextParams = RequestBindMobileNewBean.CipherTextParams.createCommon(
          appId,
          jwLoginBean?.openId ?: return@launch
        ),
        codeParams = CodeParams(
          code = code,
          mobile = mobile
        ),
        tempUserId = jwLoginBean?.tempUserId ?: return@launch
      )
      loginRepository.postBindMobileNew(bean)
        .onStart { BindMobileNewOnStart(this@LoginViewModel)(this) }
        .catch { BindMobileNewOnError()(this, it) }
        .onCompletion { BindMobileNewOnCompletion(this@LoginViewModel)(this, it) }
        .collect(BindMobileNewCollector(this@LoginViewModel))
    }
  }

  /**
   * Token, login flag, user id, token time, phone and profile are all written here, so later reads
   * see the whole login.
   */
  internal fun saveLoginInfo(model: LoginDataBean) {
    accessToken = model.accessToken ?: ""
    MmkvHelper.getInstance().mmkv.putString(MmkvKey.AccessToken.name, accessToken)
    MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsLogin.name, true)
    MmkvHelper.getInstance().putObject(MmkvKey.UserId.name, model.userId)
    // The time is stored as decimal text of epoch milliseconds, not as a number.
    MmkvHelper.getInstance().mmkv.encode(
      MmkvKey.AccessTokenTime.name,
      System.currentTimeMillis().toString()
    )
    MmkvHelper.getInstance().mmkv.encode(MmkvKey.PhoneNum.name, mobile)

    // A null userAuthor stores a UserModel made only of empty strings.
    MmkvHelper.getInstance().putObject(
      MmkvKey.UserModule.name,
      UserModel(
        model.userAuthor?.avatarUrl ?: "",
        model.userAuthor?.nickName ?: "",
        model.userAuthor?.openId ?: "",
        model.userAuthor?.unionId ?: "",
        model.userAuthor?.userId ?: "",
      )
    )
  }

  /**
   * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
   */
  fun regNew(code: String) {
    viewModelScope.launch {
      regNewFlow(code)
    }
  }

  /**
   * 注册商家
   */
  fun registerStore() =
    loginRepository.postRegisterStore(
      RequestAddStoreBean(
        avatarUrl = jwLoginBean?.userAuthor?.avatarUrl ?: "",
        unionId = jwLoginBean?.unionId ?: "",
        nickName = jwLoginBean?.userAuthor?.nickName ?: ""
      )
    )

  fun blackListCheckAndRegStore() {
    viewModelScope.launch {
      // Null items are skipped by return@collect and never reach the collector.
      blackListCheck().flatMapConcat { BlackListCheckAndRegStore(this@LoginViewModel)(it) }
        .onStart { BlackListRegStoreOnStart(this@LoginViewModel)(this) }
        .catch { BlackListRegStoreOnError()(this, it) }
        .onCompletion { BlackListRegStoreOnCompletion(this@LoginViewModel)(this, it) }
        .collect { BlackListRegStoreCollector(this@LoginViewModel).emit(it ?: return@collect) }
    }
  }
}

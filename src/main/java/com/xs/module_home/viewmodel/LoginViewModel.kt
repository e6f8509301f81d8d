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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

  private val loginRepository by lazy { LoginRepository() }
  private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
  /**
   * Only the read-only LiveData is exposed. Events are posted through _viewEvents inside this
   * class.
   */
  val viewEvents = _viewEvents.asLiveData()

  var jwLoginBean: LoginDataBean? = null

  //登录、注册一步走更新界面
  val loginState = SingleLiveEvent<LoginEnum>()

  //验证码发送后 更新界面
  val verifyCodeState = MutableLiveData<Boolean>()

  //验证码验证之间判断数据
  val verifyCodeIsSend = SingleLiveEvent<Boolean>()

  var mobile = ""

  val appId = "YOUR_WECHAT_APP_ID"

  //获取验证码的类型
  var verifyCodeType = 1
  var accessToken = ""

  fun verifyCodeMac(phone: String, type: Int) {
    viewModelScope.launch {
      loginRepository.postBlacklistCheck(
        phone,
        false,
        openId = jwLoginBean?.openId ?: "",
        unionId = jwLoginBean?.unionId ?: "",
        userId = jwLoginBean?.userId ?: "",
      ).flatMapConcat {
        //黑名单检查
        if (!it.chineseErrorMesage.isNullOrEmpty()) {
          _viewEvents.value = NetworkViewEvent.ShowToast(it.chineseErrorMesage)
          // Emitting null, rather than an empty flow, passes a value to collect, which returns on
          // it, so a blacklisted number never requests a code and the loading dialog is still
          // dismissed.
          return@flatMapConcat flow {
            emit(null)
          }
        }
        loginRepository.postVerifyCodeMac(phone, type)
      }
        .onStart {
          _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
        }.catch {
          // Errors are only printed. No toast is shown and verifyCodeIsSend is not set, but
          // onCompletion still dismisses the dialog.
          it.printStackTrace()
        }.onCompletion {
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect {
          it ?: return@collect
          if (!it.status.isNullOrEmpty()) {
            //状态 SUCCESS：成功；DCLICK：重复点击
            when (it.status) {
              "SUCCESS" -> {
                // mobile is only updated here after a successful send. userLogin, bindMobileNew,
                // regNew and saveLoginInfo all read it.
                mobile = phone
                verifyCodeIsSend.value = true
              }

              "DCLICK" -> {
                verifyCodeIsSend.value = false
                _viewEvents.value = NetworkViewEvent.ShowToast("验证码获取频繁")
              }

              else -> {
                verifyCodeIsSend.value = false
                _viewEvents.value = NetworkViewEvent.ShowToast("验证码获取失败")
              }
            }
          } else {
            // An empty or null status is treated as a failure, like an unknown status.
            verifyCodeIsSend.value = false
            _viewEvents.value = NetworkViewEvent.ShowToast("获取验证码失败")
          }
        }
    }
  }

  /**
   * This returns a cold flow, so nothing is sent until it is collected.
   */
  fun blackListCheck(): Flow<ResponsesBlacklistCheckBean> {
    // When jwLoginBean is null, the check is sent with empty ids rather than skipped.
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
        .onStart {
          _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
        }
        .catch {
          it.printStackTrace()
        }
        .onCompletion {
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect {
          it ?: return@collect
          if (!it.access_token.isNullOrEmpty()) {
            accessToken = it.access_token
            val model = it
            MmkvHelper.getInstance().mmkv.putString(MmkvKey.AccessToken.name, accessToken)
            MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsLogin.name, true)
            MmkvHelper.getInstance().putObject(MmkvKey.UserId.name, model.refresh_token)
            // The login time is stored as a decimal string of milliseconds since the epoch, not as
            // a number.
            MmkvHelper.getInstance().mmkv.encode(
              MmkvKey.AccessTokenTime.name,
              System.currentTimeMillis().toString()
            )
            MmkvHelper.getInstance().mmkv.encode(MmkvKey.PhoneNum.name, mobile)

            MmkvHelper.getInstance().putObject(
              MmkvKey.UserModule.name, UserModel(
                model.user_phone ?: "",
                model.user_id_no ?: "",
                model.user_jh ?: "",
                model.user_name ?: "",
                model.user_id ?: ""
              )
            )

            // SUCCESS is set and then replaced by CLEAR in the same step, so the value left held
            // is CLEAR. Keep this order.
            loginState.value = LoginEnum.SUCCESS
            loginState.value = LoginEnum.CLEAR
          } else {
            _viewEvents.value = NetworkViewEvent.ShowToast("登录失败")
          }
        }
    }
  }

  fun jwLogin(code: String) {
    viewModelScope.launch {
      val bean = RequestJwLoginBean(
        appId = appId,
        code = code,
        nonce_str = appId
      )
      loginRepository.postJwLogin(bean)
        .onStart {
          _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
        }
        .catch {
          it.printStackTrace()
        }
        .onCompletion {
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect {
          it ?: return@collect
          if (!it.jwtToken.isNullOrEmpty()) {
            //登录成功
            saveLoginInfo(it)

            loginState.value = LoginEnum.SUCCESS
            loginState.value = LoginEnum.CLEAR
          } else if (it.userStatus == "3") {
            //需要绑定手机号
            loginState.value = LoginEnum.TOBINDMOBILE
          } else {
            _viewEvents.value = NetworkViewEvent.ShowToast(it.message ?: "登录失败")
          }
        }
    }
  }

  fun bindMobileNew(code: String) {
    viewModelScope.launch {
      // If openId or tempUserId is null, this returns before any request, so no dialog, toast or
      // state change follows.
      val bean = RequestBindMobileNewBean(
        cipherText = RequestBindMobileNewBean.CipherTextParams.createCommon(
          appId,
          jwLoginBean?.openId ?: return@launch
        ),
        encryptText = CodeParams(
          code = code,
          mobile = mobile
        ),
        tempUserId = jwLoginBean?.tempUserId ?: return@launch
      )
      loginRepository.postBindMobileNew(bean)
        .onStart {
          _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
        }
        .catch {
          it.printStackTrace()
        }
        .onCompletion {
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect {
          it ?: return@collect
          if (!it.jwtToken.isNullOrEmpty()) {
            //绑定成功
            saveLoginInfo(it)

            // Binding reports REGPAGE rather than SUCCESS and does not reset to CLEAR.
            loginState.value = LoginEnum.REGPAGE
          } else {
            _viewEvents.value = NetworkViewEvent.ShowToast(it.message ?: "手机号绑定失败")
          }
        }
    }
  }

  private fun saveLoginInfo(model: LoginDataBean) {
    // Success is judged by jwtToken, but accessToken is stored, so it may be saved as an empty
    // string.
    accessToken = model.accessToken ?: ""
    MmkvHelper.getInstance().mmkv.putString(MmkvKey.AccessToken.name, accessToken)
    MmkvHelper.getInstance().mmkv.encode(MmkvKey.IsLogin.name, true)
    MmkvHelper.getInstance().putObject(MmkvKey.UserId.name, model.userId)
    MmkvHelper.getInstance().mmkv.encode(
      MmkvKey.AccessTokenTime.name,
      System.currentTimeMillis().toString()
    )
    // This stores whatever mobile holds. It starts empty and stays empty unless a code was sent
    // successfully or the field was set from outside.
    MmkvHelper.getInstance().mmkv.encode(MmkvKey.PhoneNum.name, mobile)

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

  fun regNew(code: String) {
    viewModelScope.launch {
      //1.获取mac
      loginRepository.postVerifyCodeMac(
        code = code,
        mobile = mobile,
      ).onStart {
        _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
      }.catch {
        it.printStackTrace()
        _viewEvents.value = NetworkViewEvent.ShowToast(it.message ?: "手机号绑定失败")
      }.flatMapConcat {
        // If openId or tempUserId is missing, an empty flow is returned, so collect never runs and
        // the user sees only the dialog close.
        val bean = RequestBindMobileNewBean(
          cipherText = RequestBindMobileNewBean.CipherTextParams.createCommon(
            appId,
            jwLoginBean?.openId ?: return@flatMapConcat flow {  }
          ),
          encryptText = CodeParams(
            code = code,
            mobile = mobile,
            storeSwitchFlag = 1,
            mac = it.mac
          ),
          tempUserId = jwLoginBean?.tempUserId ?: return@flatMapConcat flow {  }
        )
        // The mac from the first step is passed in encryptText, with storeSwitchFlag set to 1.
        loginRepository.postBindMobileNew(bean)
      }.catch {
          it.printStackTrace()
          _viewEvents.value = NetworkViewEvent.ShowToast(it.message ?: "手机号绑定失败")
        }.onCompletion {
          _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
        }.collect {
          it ?: return@collect
          if (!it.jwtToken.isNullOrEmpty()) {
            //登录成功
            saveLoginInfo(it)

            loginState.value = LoginEnum.REGCOMPLETE
          } else {
            _viewEvents.value = NetworkViewEvent.ShowToast(it.message ?: "手机号绑定失败")
          }
        }
    }
  }

  /**
   * 注册商家
   */
  fun registerStore() =
    loginRepository.postRegisterStore(
      RequestAddStoreBean(
        avatarUrl = jwLoginBean?.userAuthor?.avatarUrl ?: "",
        bizUserOpenId = jwLoginBean?.openId ?: "",
        nickName = jwLoginBean?.userAuthor?.nickName ?: ""
      )
    )

  fun blackListCheckAndRegStore() {
    viewModelScope.launch {
      blackListCheck().flatMapConcat {
        //黑名单检查
        if (!it.chineseErrorMesage.isNullOrEmpty()) {
          _viewEvents.value = NetworkViewEvent.ShowToast(it.chineseErrorMesage)
          return@flatMapConcat flow {
            emit(null)
          }
        }
        registerStore()
      }.onStart {
        _viewEvents.value = NetworkViewEvent.ShowLoadingDialog
      }.catch {
        it.printStackTrace()
      }.onCompletion {
        _viewEvents.value = NetworkViewEvent.DismissLoadingDialog
      }.collect {
        // A null here comes from a blacklist hit. It skips both AUTHORSUCCESS and AUTHORFAILD,
        // leaving only the toast.
        it ?: return@collect
        // Any response without a merchantid, including an empty one, counts as a failed
        // authorisation.
        if (!it.merchantid.isNullOrEmpty()) {
          //认证成功
          loginState.value = LoginEnum.AUTHORSUCCESS
        } else {
          //认证失败
          loginState.value = LoginEnum.AUTHORFAILD
        }
      }
    }
  }
}

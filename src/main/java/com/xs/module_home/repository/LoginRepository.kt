/*
 * Wraps the account, blacklist and store-registration HTTP endpoints as coroutine flows. Each
 * method builds an RxHttp JSON POST and attaches a SimpleParser for the matching response bean.
 * The body comes either from a request bean serialized with GsonUtils or from fields added one by
 * one. The request is wrapped in a cold flow that emits a single parsed response when collected,
 * so errors from awaiting reach the collector. The class holds no state, so its methods can be
 * called in any order.
 */
package com.xs.module_home.repository

import com.xs.lib_base.utils.GsonUtils
import com.xs.lib_commom.bean.RequestVerifyCodeMacBean
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import com.xs.module_home.bean.RequestAddStoreBean
import com.xs.module_home.bean.RequestBindMobileNewBean
import com.xs.module_home.bean.RequestJwLoginBean
import com.xs.module_home.bean.RequestRegNewBean
import com.xs.module_home.bean.ResponsesBindMobileNewBean
import com.xs.module_home.bean.ResponsesBlacklistCheckBean
import com.xs.module_home.bean.ResponsesJwLoginBean
import com.xs.module_home.bean.ResponsesRegNewBean
import com.xs.module_home.bean.ResponsesRegisterStoreBean
import com.xs.module_home.bean.ResponsesUserLoginBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Stateless; each call builds a new request object.
 */
class LoginRepository {

    //获取验证码MAC
    fun postVerifyCodeMac(bean: RequestVerifyCodeMacBean): Flow<ResponsesVerifyCodeMacBean> {
        // The bean becomes a JSON string whose top-level fields addAll puts into the request body;
        // the anonymous SimpleParser subclass keeps the generic response type at runtime so the
        // body can be parsed into it.
        val awaitResponse = RxHttp.postJson("https://account.example/ucuser/api/sys/VerifyCode/GetVerifyCodeMac")
            .addAll(GsonUtils.toJson(bean))
            .toParser(object : SimpleParser<ResponsesVerifyCodeMacBean>() {})
        // Creating the flow does not await; await runs in the collector's coroutine when the flow
        // is collected.
        return flow {
            emit(awaitResponse.await())
        }
    }

    //黑名单判定
    fun postBlacklistCheck(
        phone: String = "",
        needDecryption: Boolean = false,
        openId: String = "",
        userId: String = "",
        unionId: String = "",
        appId: String = "YOUR_WECHAT_APP_ID"
    ): Flow<ResponsesBlacklistCheckBean> {
        // Empty identifiers are left out of the body instead of being sent as empty strings, while
        // needDecryption is always sent. For example, a call with only phone set sends phone,
        // needDecryption=false and the default appId.
        val map = HashMap<String, Any>()
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        map["needDecryption"] = needDecryption

        if (openId.isNotEmpty()) {
            map["openId"] = openId
        }
        if (userId.isNotEmpty()) {
            map["userId"] = userId
        }
        if (unionId.isNotEmpty()) {
            map["unionId"] = unionId
        }

        if (appId.isNotEmpty()) {
            map["appId"] = appId
        }

        // Goes to the store host rather than the account host, adding the map's entries as JSON
        // body fields.
        val awaitResponse = RxHttp.postJson("https://store.example/otuser/api/Access/BlacklistCheck")
            .addAll(map)
            .toParser(object : SimpleParser<ResponsesBlacklistCheckBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }

    //JW登录接口
    fun postJwLogin(jwLoginBean: RequestJwLoginBean): Flow<ResponsesJwLoginBean> {
        val awaitResponse = RxHttp.postJson("https://account.example/ucuser/api/sys/Oauth/JwLogin")
            .addAll(GsonUtils.toJson(jwLoginBean))
            .toParser(object : SimpleParser<ResponsesJwLoginBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }

    /**
     * Same serialized-bean pattern as postJwLogin, posted to BindMobileNew.
     */
    fun postBindMobileNew(bindMobileNewBean: RequestBindMobileNewBean): Flow<ResponsesBindMobileNewBean> {
        val awaitResponse = RxHttp.postJson("https://account.example/ucuser/api/sys/Oauth/BindMobileNew")
            .addAll(GsonUtils.toJson(bindMobileNewBean))
            .toParser(object : SimpleParser<ResponsesBindMobileNewBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }

    //注册
    fun postRegNewBean(regNewBean: RequestRegNewBean): Flow<ResponsesRegNewBean> {
        val awaitResponse = RxHttp.postJson("https://account.example/ucuser/api/sys/Oauth/RegNew")
            .addAll(GsonUtils.toJson(regNewBean))
            .toParser(object : SimpleParser<ResponsesRegNewBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }

    //登录
    fun postUserLogin(mobile: String, code: String, appId: String): Flow<ResponsesUserLoginBean> {
        // Fields are added one by one; clientId is fixed to jw and isAutoReg is always sent as
        // true.
        val awaitResponse = RxHttp.postJson("https://account.example/ucuser/api/sys/User/jwlogin")
            .add("clientId", "jw")
            .add("mobile", mobile)
            .add("appId", appId)
            .add("code", code)
            .add("isAutoReg", true)
            .toParser(object : SimpleParser<ResponsesUserLoginBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }

    //注册商家
    fun postRegisterStore(bean: RequestAddStoreBean): Flow<ResponsesRegisterStoreBean> {
        // Store registration uses the store host with the same bean-serialization pattern.
        val awaitResponse = RxHttp.postJson("https://store.example/otuser/api/App/Store/AddStore")
            .addAll(GsonUtils.toJson(bean))
            .toParser(object : SimpleParser<ResponsesRegisterStoreBean>() {})
        return flow {
            emit(awaitResponse.await())
        }
    }
}

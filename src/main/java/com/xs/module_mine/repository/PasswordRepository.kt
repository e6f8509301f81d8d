/*
 * Wraps four account calls (setting or updating a password, sending or checking a phone code),
 * each returned as a cold Flow that emits one parsed response. The request and parser are built
 * when the method is called, but the call runs only when a collector reaches await(), and failures
 * are thrown there.
 */
package com.xs.module_mine.repository

import com.xs.lib_base.utils.Logger
import com.xs.lib_commom.bean.ResponsesVerifyCodeMacBean
import com.xs.module_mine.bean.ResponsePwdBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class PasswordRepository {

    fun postSetPwd(pwd: String): Flow<ResponsePwdBean> {
        // Both password calls send the same single newPw field; only the endpoint tells setting
        // from updating.
        val await = RxHttp.postJson("https://api.example/otuser/api/UserCapital/SetPwd")
            .add("newPw", pwd)
            .toParser(object : SimpleParser<ResponsePwdBean>() {})
        return flow { emit(await.await()) }
    }

    fun postUpdatePwd(pwd: String): Flow<ResponsePwdBean> {
        Logger.d("test", "new password")

        val await = RxHttp.postJson("https://api.example/otuser/api/UserCapital/UpdatePwd")
            .add("newPw", pwd)
            .toParser(object : SimpleParser<ResponsePwdBean>() {})
        return flow { emit(await.await()) }
    }

    fun getSendPhoneCode(phone: String) : Flow<ResponsesVerifyCodeMacBean> {
        val await = RxHttp.get("https://api.example/otuser/api/Tool/SendPhoneCode/${phone}")
            .toParser(object : SimpleParser<ResponsesVerifyCodeMacBean>() {})
        return flow { emit(await.await()) }
    }

    fun getPhoneCodeCheck(phone: String, code: String) : Flow<ResponsesVerifyCodeMacBean> {
        // The phone number goes in the path, while the code is added as a query parameter on this
        // GET.
        val await = RxHttp.get("https://api.example/otuser/api/Tool/PhoneCodeCheck/${phone}")
            .add("code", code)
            .toParser(object : SimpleParser<ResponsesVerifyCodeMacBean>() {})
        return flow { emit(await.await()) }
    }
}

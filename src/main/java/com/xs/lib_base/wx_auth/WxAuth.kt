/*
 * Sends a WeChat authorization request through a shared API handle.
 */
package com.xs.lib_base.wx_auth

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.xs.lib_base.livedata.SingleLiveEvent

object WxAuth {
    /**
     * Must be assigned before auth(), otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iwxapi: IWXAPI
    var mutableLiveData = SingleLiveEvent<String>()
    fun auth(){
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)
    }
}

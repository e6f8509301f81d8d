/*
 * Receives WeChat SDK callbacks, turns each result into an app action, then closes. onCreate
 * registers the app and hands the launch intent to the SDK, which calls back onResp. A successful
 * login posts the auth code to WxAuth's LiveData. Payment and mini-program results open, through
 * ARouter, either a result screen or an order-status screen. Both take the order ID from
 * JWCommonParameters.TEMP_ORDER_ID, read at callback time, so it must hold the current order
 * before payment starts.
 */
package com.xs.ot_android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xs.lib_base.JWCommonParameters
import com.xs.lib_base.utils.JsonUtils
import com.xs.lib_base.utils.Logger
import com.xs.lib_base.wx_auth.WxAuth
import com.xs.ot_android.R
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Lazy creation defers setup until onCreate first uses it; false turns off the SDK's signature
     * check.
     */
    private val mApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this@WXEntryActivity, "YOUR_WX_APP_ID", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApi.registerApp("YOUR_WX_APP_ID")
        mApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the old launch intent, so a reused
        // activity would pass the SDK a stale result.
        setIntent(intent)
        mApi.handleIntent(getIntent(), this)
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {}

    /**
     * 发送到微信请求的响应结果
     */
    override fun onResp(baseResp: BaseResp?) {
        Logger.d("Test", "result ")
        // A null response returns before finish(), so the activity stays open.
        if (baseResp == null) return
        Logger.d("Test", "result ${JsonUtils.toJson(baseResp)}" + "type ${baseResp.type}")
        Logger.d("MicroMsg", "weixin result-->" + JsonUtils.toJson(baseResp))
        when (baseResp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> { //发送请求
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The cast holds because the type is COMMAND_SENDAUTH; denied or cancelled
                    // logins post nothing.
                    val code = (baseResp as SendAuth.Resp).code;
                    WxAuth.mutableLiveData.postValue(code)
                }
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {//支付成功
                    ARouter.getInstance().build("/transaction_activity/result")
                            .withString("orderId", JWCommonParameters.TEMP_ORDER_ID)
                            .navigation()
                } else { //取消支付
                    // Every non-OK code, whether failure or cancel, lands on the order-status
                    // screen.
                    ARouter.getInstance().build("/transaction_activity/order_status_buy")
                            .withString("orderId", JWCommonParameters.TEMP_ORDER_ID)
                            .navigation()
                }
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> { //拉起小程序
                val launchMiniProgramResp = baseResp as WXLaunchMiniProgram.Resp
                val extMsg = launchMiniProgramResp.extMsg //对应小程序组件
                try {
                    // A null or malformed extMsg, or one lacking status, throws JSONException,
                    // which is only printed, so no screen opens.
                    val obj = JSONObject(extMsg ?: "")
                    val status = obj.getString("status") //20表示支付成功
                    Logger.d("MicroMsg", "status-->$status")
                    if (status == "20") {
                        ARouter.getInstance().build("/transaction_activity/result")
                                .withString("orderId", JWCommonParameters.TEMP_ORDER_ID)
                                .navigation()
                    } else {
                        ARouter.getInstance().build("/transaction_activity/order_status_buy")
                                .withString("orderId", JWCommonParameters.TEMP_ORDER_ID)
                                .navigation()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Every non-null response ends here, including types no branch matched.
        finish()
    }

    override fun finish() {
        // Zero means no enter animation, paired with the app's close animation.
        overridePendingTransition(0, R.anim.activity_close)
        super.finish()
    }
}

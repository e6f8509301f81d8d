/*
 * Shows a centered, dimmed modal that the user closes with an icon, or taps to open a WeChat mini
 * program page, after which the modal dismisses itself. The WeChat API handle is built lazily on
 * the first tap, and show ignores repeat calls while the modal is visible.
 */
package com.xs.lib_commom.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xs.lib_commom.R

class ChargeDialog(context: Context) : Dialog(context) {

    /**
     * Built on first access, so a dialog that is only opened and closed never creates the API
     * handle.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID") }
    private var action: (() -> Unit)? = null
    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps are ignored, leaving the close icon and the charge area as the on-screen
        // ways out.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_charge)

        window!!.let {
            it.setBackgroundDrawableResource(R.drawable.dialog_r8)
            it.attributes.gravity = Gravity.CENTER
            // A dim of 0.5 darkens the content behind the dialog by half.
            it.attributes.dimAmount = 0.5f
        }

        findViewById<ImageView>(R.id.imageView7).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.cl_charge).setOnClickListener {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            req.path = "subPackages/settleIn/storeOrRecycler/apply/index?f=app"// 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            api.sendReq(req)
            dismiss()
        }

    }

    override fun show() {
        // Returning early keeps a second show call from re-running the base show while the dialog
        // is already up.
        if (isShowing) {
            return
        }
        super.show()
    }

}

/*
 * A centred dialog that a tap outside cannot close. Cancel only dismisses it, while confirm runs
 * the callback registered with setAction and then dismisses. The callback is read at click time,
 * so it may be set before or after showing.
 */
package com.xs.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.xs.module_mine.R

class WechatOutDialog(context: Context) : Dialog(context) {

    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_wechat_out)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // When no action is set, confirm is ignored and the dialog remains open.
            if (action == null) return@setOnClickListener
            action!!.invoke()
            dismiss()
        }
    }

    override fun show() {
        // The early return makes a show call on an already visible dialog a no-op.
        if (isShowing) return
        super.show()
    }
}

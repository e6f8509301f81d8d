/*
 * A centred dialog with one confirm button that dismisses it. It displays the text held in
 * message. message is copied into textView19 on each show, so the caller sets it before calling
 * show.
 */
package com.xs.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.xs.module_mine.R

class WechatBindDialog(context: Context) : Dialog(context) {
    val textView19 by lazy { findViewById<TextView>(R.id.textView19) }
    var message = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_wx_bind)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        if (isShowing) return
        super.show()
        // This runs after super.show, so onCreate has already set the layout that the lazy lookup
        // needs. If the dialog is already showing, the early return means a changed message is not
        // displayed.
        textView19.text = message
    }
}

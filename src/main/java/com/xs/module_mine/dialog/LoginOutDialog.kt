/*
 * A centred confirmation dialog that a tap outside cannot close. The cancel view only dismisses
 * it. The confirm view runs the callback stored by setAction and then dismisses. Because the click
 * handler reads the field when clicked, setAction can be called either before or after the dialog
 * is shown.
 */
package com.xs.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.xs.module_mine.R

class LoginOutDialog(context: Context) : Dialog(context) {

    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_login_out)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // With no action set, confirm does nothing and the dialog stays open, so it can then
            // be closed only by cancel or the back key.
            if (action == null) return@setOnClickListener
            action!!.invoke()
            dismiss()
        }
    }

    override fun show() {
        // A second show call while the dialog is visible returns early and has no effect.
        if (isShowing) return
        super.show()
    }
}

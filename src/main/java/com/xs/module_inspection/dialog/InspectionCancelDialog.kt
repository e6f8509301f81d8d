/*
 * Shows the cancel-inspection layout in a centered dialog that outside taps cannot close. One
 * button only dismisses the dialog. The other dismisses it and then runs the action given to
 * setAction.
 */
package com.xs.module_inspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.xs.module_inspection.R

class InspectionCancelDialog(context: Context) : Dialog(context) {

    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_cancel_inspection)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f

        findViewById<View>(R.id.tv_iknow2).setOnClickListener {
            this.dismiss()
        }

        findViewById<View>(R.id.tv_iknow).setOnClickListener {
            this.dismiss()
            action?.invoke()
        }
    }

    /**
     * Returns early while already showing, so repeated calls never show the dialog a second time.
     */
    override fun show() {
        if (isShowing) return
        super.show()
    }
}

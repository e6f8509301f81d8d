/*
 * A centered, half-dimmed selection prompt that taps outside cannot close. setAction stores the
 * callback, cancel just dismisses, and confirm invokes the callback and then dismisses.
 */
package com.xs.module_noworry.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.xs.module_noworry.R

//选择提示
class SelectHintDialog(context: Context) : Dialog(context) {
    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_select_hint)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes!!.gravity = Gravity.CENTER
        window!!.attributes!!.dimAmount = 0.5f

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // If setAction was never called, confirm is ignored and the prompt remains shown.
            action ?: return@setOnClickListener
            action!!.invoke()
            dismiss()
        }
    }

    override fun show() {
        // Returns early so an already visible dialog is not shown again.
        if (isShowing) return
        super.show()
    }
}

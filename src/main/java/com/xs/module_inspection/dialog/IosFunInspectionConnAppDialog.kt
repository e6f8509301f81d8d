/*
 * Shows the iOS connection layout in a centered dialog that outside taps cannot close, and fills
 * in a phone name. setPhoneName must be called before the first show, because onCreate copies the
 * name into the text view only once.
 */
package com.xs.module_inspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import com.xs.module_inspection.R

class IosFunInspectionConnAppDialog(context: Context) : Dialog(context) {

    private val phoneName: TextView by lazy { findViewById(R.id.tv_phone_name) }
    private var name: String = ""

    fun setPhoneName(name: String) {
        this.name = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_ios_fun_inspection_conn)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f

        phoneName.text = name
    }

    override fun show() {
        // Skips showing again while the dialog is visible.
        if (isShowing) return
        super.show()
    }
}

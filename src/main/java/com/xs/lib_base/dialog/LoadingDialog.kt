/*
 * Shows a centered, modal loading dialog that cannot be dismissed by touching outside, with one
 * text line that callers can change through setHint.
 */
package com.xs.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.xs.lib_base.R

class LoadingDialog(context: Context) : Dialog(context) {
    private val tvHint by lazy { findViewById<TextView>(R.id.net_speed) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_loading)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r12)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
    }

    /**
     * The lazy lookup caches its first result. Call this only after show has run onCreate, or the
     * lookup happens before the layout exists.
     */
    fun setHint(content: String) {
        tvHint.text = content
    }
}

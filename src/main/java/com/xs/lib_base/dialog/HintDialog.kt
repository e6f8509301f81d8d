/*
 * Shows a centered, modal hint dialog with a stored message, and closes it when the textView2 view
 * is tapped. Callers should call setHint before show, because the text is only copied into the
 * layout inside show.
 */
package com.xs.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.xs.lib_base.R

class HintDialog(context: Context) : Dialog(context) {
    private val tvHint by lazy { findViewById<TextView>(R.id.tv_hint) }
    private val textView by lazy { findViewById<TextView>(R.id.textView2) }

    var content = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_hint)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        textView.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // This runs after super.show because the first show triggers onCreate, which sets the
        // layout the lazy lookup needs. A setHint made while the dialog is open stays hidden until
        // the next show.
        tvHint.text = content
    }

    fun setHint(content: String) {
        this.content = content
    }
}

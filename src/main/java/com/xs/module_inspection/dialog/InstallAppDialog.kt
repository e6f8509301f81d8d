/*
 * Shows the install-progress layout in a centered dialog that outside taps cannot close, and lets
 * callers move its progress bar.
 */
package com.xs.module_inspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ProgressBar

import com.xs.module_inspection.R

class InstallAppDialog(context: Context) : Dialog(context) {

    private val progressBar: ProgressBar by lazy { findViewById(R.id.progressBar2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_install_progress)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
    }

    /**
     * The bar is looked up lazily on first use, which relies on the content view that onCreate
     * sets.
     */
    fun setProgressBar(progress: Int) {
        progressBar.progress = progress
    }

    override fun show() {
        if (isShowing) return
        super.show()
    }
}

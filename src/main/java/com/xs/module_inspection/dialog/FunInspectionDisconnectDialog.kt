/*
 * Shows a centered "not connected" dialog for a phone, with help content that differs for iOS and
 * Android, and outside taps cannot close it. Callers must set the phone name before the first
 * show, because onCreate copies it into the view only once. The button action may be set at any
 * time.
 */
package com.xs.module_inspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.xs.module_inspection.R

class FunInspectionDisconnectDialog(
    context: Context,
    private val isIos: Boolean,
) : Dialog(context) {

    private var action: (() -> Unit)? = null

    private val phoneName: TextView by lazy { findViewById(R.id.tv_phone_name) }
    /**
     * Read only in onCreate, so changing it after the first show leaves the text as it was.
     */
    private var name: String = ""

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun setPhoneName(name: String) {
        this.name = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_ios_fun_inspection_disconn)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f

        // Reads action at click time, so a later setAction still takes effect.
        findViewById<View>(R.id.btn_right).setOnClickListener {
            action?.invoke()
        }

        phoneName.text = name

        // Each tap on the hint toggles this platform's help panel between visible and gone.
        findViewById<TextView>(R.id.text_hint_install).setOnClickListener {
            if (isIos) {
                findViewById<ConstraintLayout>(R.id.cl_ios_help).let {
                    it.visibility = if (it.visibility != View.GONE) View.GONE else View.VISIBLE
                }
            } else {
                findViewById<ConstraintLayout>(R.id.cl_android_help).let {
                    findViewById<TextView>(R.id.textView21).isVisible = false
                    it.visibility = if (it.visibility != View.GONE) View.GONE else View.VISIBLE
                }
            }
        }

        // On Android the panel starts visible, so the first tap on the hint hides it.
        if (!isIos) {
            findViewById<ConstraintLayout>(R.id.cl_android_help).isVisible = true
        }


        findViewById<ImageView>(R.id.imageView4)
            .setImageResource(R.drawable.img_disconnner)
        findViewById<TextView>(R.id.tv_app_install_state3)
            .setText(R.string.not_connect)

    }

    override fun show() {
        if (isShowing) return
        super.show()
    }
}

/*
 * A full-screen transparent dialog that moves the view cl_view to a screen position taken from
 * location and has one button that dismisses it. onCreate reads location only once, so the caller
 * must fill it before the first show. Later changes to the array are not applied to an already
 * created dialog.
 */
package com.xs.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.xs.module_mine.R

class NoWorryHintDialog(context: Context) : Dialog(context) {
    /**
     * Holds x then y in screen coordinates. Both default to 0, which places cl_view at the
     * top-left corner.
     */
    var location =IntArray(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_no_worry_hint)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // Looks up the platform status bar height dimension by name so that it can be subtracted
        // from the y position below.
        val resourceId: Int = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        val statusBarHeight: Int = context.resources.getDimensionPixelSize(resourceId)

        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
        }

        val clView = findViewById<View>(R.id.cl_view)
        clView.x = location[0].toFloat()
        // Window content starts below the status bar, so y is shifted up by that bar's height. For
        // example, location (40, 300) with a 24 px bar puts cl_view at (40, 276).
        clView.y = location[1].toFloat() - statusBarHeight
    }

    override fun show() {
        if (isShowing) return
        super.show()
    }
}

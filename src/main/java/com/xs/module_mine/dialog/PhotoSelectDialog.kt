/*
 * A bottom dialog offering camera, album and cancel choices. Camera and album clicks go to the
 * PhotoSelectDialogListener set by the caller, and cancel closes the dialog. onCreate makes the
 * window full width and bottom-anchored, then enterAnimation scales the decor view in vertically.
 * The activity given to the constructor is used only to measure the screen height for the
 * animation pivot.
 */
package com.xs.module_mine.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import com.xs.module_mine.R

class PhotoSelectDialog(context: Context,private val activity: Activity) : Dialog(context) {

    private var photoSelectDialogListener: PhotoSelectDialogListener? = null

    fun setPhotoSelectDialogListener(photoSelectDialogListener: PhotoSelectDialogListener) {
        this.photoSelectDialogListener = photoSelectDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo_select)
        // If the dialog has no window, all window setup is skipped, including cancel behaviour and
        // the enter animation.
        window?.let { window ->
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            // Reassigning attributes is what applies the edited width, height and gravity to the
            // window.
            window.attributes = lp
            window.setBackgroundDrawableResource(R.drawable.shape_dialog_corners)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            enterAnimation()
        }

        findViewById<View>(R.id.tv_photo_camera).setOnClickListener {
            // The camera and album clicks leave the dialog open. With no listener set, they do
            // nothing.
            photoSelectDialogListener?.photoImageCapture()
        }

        findViewById<View>(R.id.tv_photo_album).setOnClickListener {
            photoSelectDialogListener?.photoGallery()
        }

        findViewById<View>(R.id.tv_photo_cancel).setOnClickListener {
            cancel()
        }
    }

    /**
     * Grows the decor view from zero to full height over 200 ms. scaleX stays at 1, so only the
     * height animates. The overshoot interpolator with tension 0.7 lets the view pass full size
     * briefly before settling.
     */
    private fun enterAnimation() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f)
        val window: Window = window!!
        val rootView: View = window.decorView
        // The pivot is half the screen height in the decor view's own coordinates. For example, a
        // 2000 px screen gives a pivot of 1000.
        rootView.pivotY = getScreenHeight(this.activity).toFloat() / 2
        val oa = ObjectAnimator.ofPropertyValuesHolder(rootView, scaleX, scaleY)
        oa.interpolator = OvershootInterpolator(0.7f)
        oa.duration = 200
        oa.start()
    }

    /**
     * On API 30 and above, the height is the window bounds minus the top and bottom system bar
     * insets, for example 2400 - 80 - 48 = 2272. On older versions, it is the default display's
     * heightPixels.
     */
    private fun getScreenHeight(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            val bounds = windowMetrics.bounds
            bounds.height() - insets.top - insets.bottom
        } else {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            dm.heightPixels
        }
    }
}

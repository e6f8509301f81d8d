/*
 * Shows a centred confirmation dialog whose prompt text depends on a State. Call setState and
 * setAction before show. Confirming passes the current state to the action and dismisses the
 * dialog; cancel only dismisses it.
 */
package com.xs.module_store.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.xs.module_store.R

class HintDialog(context: Context) : Dialog(context) {
    private var action: ((state: State) -> Unit)? = null
    private var state = State.DELETE

    enum class State {
        DELETE, SOLD, JW_SOLD
    }

    fun setAction(action: (state: State) -> Unit) {
        this.action = action
    }

    fun setState(state: State) {
        this.state = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_delete_hint)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // With no action set, confirm does nothing and the dialog stays open.
            action?.let {
                it?.invoke(state)
                dismiss()
            }
        }
    }

    override fun show() {
        // Returns early while showing, so a state changed after show leaves the prompt text
        // unchanged.
        if (isShowing) {
            return
        }
        super.show()
        // The prompt is set after super.show(), because the first show runs onCreate, which
        // inflates the layout that holds this view.
        findViewById<TextView>(R.id.textView19).text = when (state) {
            State.DELETE -> "确认删除该宝贝吗？"
            State.SOLD -> "确认下架该宝贝吗？"
            State.JW_SOLD -> "确认旧物圈下架该宝贝吗？"
        }
    }
}

/*
 * A centred dialog that collects an invitation code once an agreement checkbox is ticked. It
 * passes the code, with dashes removed, to the callback set through setAction. A TextWatcher
 * formats the input by adding a dash after three characters and removing it again when the user
 * deletes back to that point. Confirm shows a toast and stops if the box is unchecked or the field
 * is empty. Even on success, the dialog does not dismiss itself.
 */
package com.xs.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.xs.lib_base.utils.showJWToast
import com.xs.lib_base.view.SmoothCheckBox
import com.xs.module_mine.R

class ToMerchantDialog(context: Context) : Dialog(context) {
    /**
     * The lookup happens on first access and its result is cached. showHint should therefore run
     * only after onCreate has set the layout.
     */
    val hint by lazy { findViewById<TextView>(R.id.tv_hint) }
    private var action: ((str: String) -> Unit)? = null

    fun setAction(action: (str: String) -> Unit) {
        this.action = action
    }

    fun showHint(isShow: Boolean){
        hint.isVisible = isShow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_invitation_code)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
        val checkbox = findViewById<SmoothCheckBox>(R.id.checkbox)
        val etInvitationCode = findViewById<EditText>(R.id.et_invitation_code)
        findViewById<TextView>(R.id.tv_protocol).setOnClickListener {
            // Tapping the protocol text also ticks the checkbox.
            checkbox.setChecked(true, true)
        }
        findViewById<TextView>(R.id.tv_jwprotocol).setOnClickListener {
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (!checkbox.isChecked) {
                context.showJWToast("请同意《旧物专业版回收商入驻协议》")
                return@setOnClickListener
            }
            val invitationCode = etInvitationCode.text.toString()
            if (invitationCode.isEmpty()) {
                context.showJWToast("请输入邀请码")
                return@setOnClickListener
            }
            // Dashes are stripped, so "ABC-DEF" arrives as "ABCDEF". The dialog stays open, which
            // leaves dismissal to the caller.
            action?.invoke(invitationCode.replace("-", ""))
        }

        // Inserts a dash after the third character and removes it again when deleting back
        etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // count is the number of characters just inserted. Typing a third character gives
            // count 1 and length 3, so "-" is appended to give "ABC-". A deletion that leaves
            // length 4 (count 0), such as "ABC-D" becoming "ABC-", resets the text to "ABC". The
            // nested append (count 1, length 4) and setText (count 3, length 3) each re-enter this
            // method, but neither call matches a branch.
            override fun onTextChanged(str: CharSequence?, p1: Int, p2: Int, count: Int) {
                val length = str.toString().length
                if (count == 0 && length == 4) {
                    val subSequence = str!!.subSequence(0, 3).toString()
                    etInvitationCode.setText(subSequence)
                } else if (count == 1 && length == 3) {
                    etInvitationCode.append("-")
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // setText moves the cursor, so after every change the cursor is placed back at the
                // end of the text.
                etInvitationCode.setSelection(etInvitationCode.text.toString().length)
            }
        })
    }

    override fun show() {
        if (isShowing) return
        super.show()
    }
}

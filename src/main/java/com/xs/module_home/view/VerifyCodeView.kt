/*
 * Numeric EditText capped at CODE_LENGTH characters that reports the text whenever it reaches
 * exactly that length, through the one callback stored by setInputCompleteListener.
 */
package com.xs.module_home.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框：输满 4 位时把验证码交给 setInputCompleteListener 设置的监听
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * Null until set, so codes completed before registration are not reported.
     */
    private var inputCompleteListener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires on every change leaving four characters, so setInputCount(4) on "1234"
                // rewrites the same text and invokes the listener again.
                if (s != null && s.length == CODE_LENGTH) {
                    inputCompleteListener?.invoke(s.toString())
                }
            }
        })
    }

    fun setInputCompleteListener(listener: (String) -> Unit) {
        inputCompleteListener = listener
    }

    /**
     * 保留前 count 位已输入的数字，0 清空输入
     */
    fun setInputCount(count: Int) {
        val text = text?.toString() ?: ""
        // take clamps counts above the length, so setInputCount(9) on "12" keeps "12"; a negative
        // count makes take throw IllegalArgumentException.
        setText(text.take(count))
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}

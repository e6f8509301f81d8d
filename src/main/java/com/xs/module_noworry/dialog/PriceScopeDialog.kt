/*
 * A dialog for entering the upper bound of a price range. The caller sets startPrice, endPrice and
 * nextStartPrice, then show fills the fields. On confirm, the entered value is checked against
 * both bounds and passed as an Int to the callback given to setAction. Range errors appear in the
 * inline hint view, while an empty field shows a toast instead.
 */
package com.xs.module_noworry.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.xs.lib_base.utils.showJWToast
import com.xs.module_noworry.R

//区间价位
class PriceScopeDialog(context: Context) : Dialog(context) {
    private var action: ((Int) -> Unit)? = null

    fun setAction(action: (Int) -> Unit) {
        this.action = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_price_scope)
        window!!.setBackgroundDrawableResource(R.drawable.dialog_r8)
        window!!.attributes!!.gravity = Gravity.CENTER
        window!!.attributes!!.dimAmount = 0.5f

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {

            val maxPriceStr = etEndPrice.text.toString()
            if (maxPriceStr.isEmpty()) {
                context.showJWToast("区间最高价不可为空")
                return@setOnClickListener
            }
            // Equal values pass: with startPrice 100, an entry of 100 is accepted and 80 shows the
            // hint.
            if (startPrice > maxPriceStr.toInt()) {
                tvHint.visibility = View.VISIBLE
                tvHint.text = "请输入大于${startPrice}的最高区间价"
                return@setOnClickListener
            }
            // A value of -1 means there is no following range, so there is no upper limit; with
            // 500, an entry of 600 is rejected.
            if (nextStartPrice != -1) {
                if (maxPriceStr.toInt() > nextStartPrice) {
                    tvHint.visibility = View.VISIBLE
                    tvHint.text = "不能大于${nextStartPrice}"
                    return@setOnClickListener
                }
            }
            tvHint.visibility = View.GONE
            // Without a callback the dialog stays open.
            action ?: return@setOnClickListener
            action!!.invoke(maxPriceStr.toInt())
            dismiss()
        }
    }

    var startPrice = 0
    val etEndPrice by lazy {
        findViewById<EditText>(R.id.et_max_price)
    }
    val tvHint by lazy {
        findViewById<TextView>(R.id.tv_hint)
    }
    var isAdd = false //是否是添加
    var endPrice = 0//初始化的最大价
    var nextStartPrice = 0//下一区间的起始价
    override fun show() {
        if (isShowing) return
        // super.show runs onCreate on first display, so the lazy view lookups below find the
        // inflated layout only after this call.
        super.show()
        // An endPrice of -1 leaves the field empty instead of showing a number.
        if (endPrice == -1) etEndPrice.text.clear()
        else etEndPrice.setText(endPrice.toString())
        tvHint.visibility = View.GONE
        findViewById<TextView>(R.id.tv_dialog_start_price).text = startPrice.toString()
    }
}

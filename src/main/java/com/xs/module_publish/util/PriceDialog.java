/*
 * Shows a full-width dialog anchored to the bottom of the screen for entering a price with an
 * in-layout keyboard. The constructor sets the window features and attributes in init, then
 * inflates the content in initView. setPrice can prefill the field after that. The keyboard
 * listener keeps the price field in step with the edited text. onComplete hands that string to the
 * OnCloseListener if one is set, without dismissing the dialog.
 */
package com.xs.module_publish.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.lib_base.view.keyboard.action.KeyBoardActionListener;
import com.xs.module_publish.R;

public class PriceDialog extends Dialog {
    private String TAG = "PriceDialog";
    private Context mContext;
    private SystemKeyboard keyboard;
    private EditText editText;
    private OnCloseListener onCloseListener;
    /**
     * Holds the last text seen from the keyboard, or the value given to setPrice; if neither has
     * happened yet, onComplete reports null.
     */
    private String price;
    public PriceDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        // init has to run before initView, because requestFeature throws once content has been set
        // with setContentView.
        init();
        initView();
    }
    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_price, null);
        editText = v.findViewById(R.id.price_et);
        if (TextUtils.isEmpty(editText.getText().toString()))
            editText.setSelection(0);
        else
            editText.setSelection(editText.getText().toString().length());
        editText.requestFocus();

        keyboard = v.findViewById(R.id.systemkeyboard);
        keyboard.setEditText(editText);
        keyboard.setOnKeyboardActionListener(new KeyBoardActionListener() {
            @Override
            public void onTextChange(Editable s) {
                price = s.toString();
                Log.i(TAG, "onTextChange:" + s.toString());
            }
            @Override
            public void onClear() {
                price = editText.getText().toString();
                Log.d(TAG, "onClear " + price);
            }
            @Override
            public void onClearAll() {
                Log.d(TAG, "onClearAll ");
                dismiss();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete " + price);
                if (onCloseListener != null) {
                    onCloseListener.onClose(price);
                }
            }
        });
        setContentView(v);
        setCanceledOnTouchOutside(true);
    }

    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface OnCloseListener {
        void onClose(String data);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * A price of 0 leaves the field as it is, empty on first use, so the keyboard starts blank.
     * Any other value goes through StringUtils.DeleteZero before it is displayed, while price
     * keeps the plain digits; for example, 150 stores "150".
     */
    public void setPrice(int price) {
        this.price = String.valueOf(price);
        if(!this.price.equals("0"))
            editText.setText(StringUtils.DeleteZero(String.valueOf(this.price)));
        // Places the cursor after any existing text, so new keystrokes append to the prefilled
        // value.
        if (TextUtils.isEmpty(editText.getText().toString()))
            editText.setSelection(0);
        else
            editText.setSelection(editText.getText().toString().length());
        editText.requestFocus();
    }
}

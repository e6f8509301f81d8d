/*
 * Shows a six-digit code in a row of boxes while a transparent EditText stacked on top takes the
 * touches, keyboard and text. Every text change rewrites all boxes from the whole text, then tells
 * the listener whether the code is complete. setText goes through the same EditText, so it follows
 * the same path.
 */
package com.xs.lib_commom.view.verifyedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xs.lib_commom.R;

/**
 * Code entry of CODE_LENGTH digits: one box per digit, fed by a transparent EditText laid over
 * the boxes, which holds the input and brings up the number keyboard.
 */
public class PhoneCode extends FrameLayout implements IPhoneCode {
    /**
     * 验证码位数
     */
    private static final int CODE_LENGTH = 6;
    /**
     * 格子间距，单位dp
     */
    private static final int BOX_MARGIN = 4;

    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText editText;
    private OnVCodeInputListener onVCodeInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to px, truncated: 4 dp at density 1.5 gives 6 px. Because each box has
        // margins on both sides, neighbouring boxes sit 12 px apart.
        int margin = (int) (BOX_MARGIN * getResources().getDisplayMetrics().density);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView codeView = new TextView(context);
            codeView.setGravity(Gravity.CENTER);
            codeView.setTextSize(20);
            codeView.setTextColor(Color.BLACK);
            codeView.setBackgroundResource(R.drawable.shape_phone_code_box);
            // Width 0 with weight 1 gives each box an equal share of the row.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(codeView, params);
            codeViews[i] = codeView;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the boxes, so the FrameLayout draws it above them and offers touches to it
        // first. Transparent text, no background and no cursor leave only the boxes' digits
        // visible.
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at CODE_LENGTH characters, so afterTextChanged never sees a longer code
        // and the boxes need no overflow handling.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Example: text "123" puts 1, 2 and 3 in the first three boxes and clears the
                    // other three, so deleting a digit also empties its box.
                    codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes are updated before this check, so they follow the text even when no
                // listener is set.
                if (onVCodeInputListener == null) {
                    return;
                }
                if (code.length() == CODE_LENGTH) {
                    onVCodeInputListener.vCodeComplete(code);
                } else {
                    onVCodeInputListener.vCodeIncomplete(code);
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnVCodeCompleteListener(OnVCodeInputListener listener) {
        this.onVCodeInputListener = listener;
    }

    @Override
    public void setText(String text) {
        editText.setText(text);
    }
}

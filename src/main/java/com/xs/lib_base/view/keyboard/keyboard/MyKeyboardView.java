/*
 * Adds no behaviour to KeyboardView: both constructors pass their arguments straight to it, so
 * drawing and key handling are done by the framework.
 */
package com.xs.lib_base.view.keyboard.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * desc 键盘按键视图（mykeyboardview 布局的根），由 SystemKeyboard 设置键位和按键监听
 */
public class MyKeyboardView extends KeyboardView {

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

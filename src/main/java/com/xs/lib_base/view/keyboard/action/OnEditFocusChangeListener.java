package com.xs.lib_base.view.keyboard.action;

import android.view.View;

/**
 * Receives the view whose focus changed and its new focus state.
 */
public interface OnEditFocusChangeListener
{
    /**
     *
     * @param v
     * @param hasFocus true  获取焦点，false 失去焦点
     * */
    void OnFocusChangeListener(View v, boolean hasFocus);
}

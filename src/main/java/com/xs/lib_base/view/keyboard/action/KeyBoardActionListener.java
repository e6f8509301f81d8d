package com.xs.lib_base.view.keyboard.action;

import android.text.Editable;

/**
 * 键盘点击监听接口
 *
 */
public interface KeyBoardActionListener
{

    /**
     * 完成回调
     */
    void onComplete();

    /**
     * 文字变化时回调
     *
     * */
    void onTextChange(Editable text);

    /**
     * 删除事件回调
     *
     * */
    void onClear();

    /**
     * 删除全部事件回调
     * */
    void onClearAll();


}

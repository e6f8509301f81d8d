package com.xs.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.xs.lib_base.R;

/**
 * desc  PopWindow 工具
 */
public class PopWindUtils {

    /**
     * v is the content; the anchor is the window of the activity that v belongs to. The window is
     * full width and sits at the bottom edge.
     */
    public static PopupWindow showPopwindow(View v) {
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus a non-null background lets outside taps and the back key dismiss the window.
        popupWindow.setFocusable(true);
        // 点击弹出框外面，关闭弹出框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 设置可触摸
        popupWindow.setTouchable(true);
        // 设置popupwindow动画
        popupWindow.setAnimationStyle(R.style.Popwindow_anim_style);
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(anchorOf(v), Gravity.BOTTOM, 0, 0);
        // This is set after showing, so it only takes effect once the window is updated or shown
        // again.
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    private static View anchorOf(View v) {
        Context c = v.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return v;
    }


}

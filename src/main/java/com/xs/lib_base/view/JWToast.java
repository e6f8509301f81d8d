/*
 * Builds a new Toast on each call from the toast_layout binding with the text set, so repeated
 * calls queue separate toasts.
 */
package com.xs.lib_base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.xs.lib_base.databinding.ToastLayoutBinding;

/**
 * desc 自定义样式的居中 Toast（toast_layout）
 */
public class JWToast {

    /**
     * @param time 显示时长，Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String content, int time) {
        // Inflated with the caller's context for its theme, while the Toast holds only the
        // application context.
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastText.setText(content);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(time);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

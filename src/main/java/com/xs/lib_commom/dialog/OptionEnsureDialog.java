/*
 * Builds a centered, 300dp-wide confirm dialog with a tip line, an optional content line, and
 * cancel and confirm buttons. The constructor sizes the window in init() before initView()
 * inflates and sets the content, which is the order the window feature request needs. Callers fill
 * in the texts through the setters, which write straight into the views found in initView, and
 * register one OnClickListener. Each button dismisses the dialog first and then reports onCancel
 * or onConfirm.
 */
package com.xs.lib_commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xs.lib_base.utils.DimenUtils;
import com.xs.lib_commom.R;

public class OptionEnsureDialog extends Dialog {

    private Context mContext;
    private TextView cancelTv, confirmTv, tipsTv, contentTv;
    private String TAG = "OptionEnsureDialog";
    private OnClickListener onClickListener;

    public OptionEnsureDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_opn_dialig, null);
        tipsTv = view.findViewById(R.id.tip_tv);
        contentTv = view.findViewById(R.id.content_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);


        setContentView(view);
        // Taps outside do not close the dialog; the back key still cancels it, without notifying
        // the listener.
        setCanceledOnTouchOutside(false);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional and may be set after construction, so it is read at
                // click time and skipped when null.
                if (onClickListener != null) onClickListener.onCancel();

            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) onClickListener.onConfirm();
            }
        });
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fixed width converted from 300dp to pixels for the current density; the height follows
        // the content.
        layoutParams.width = DimenUtils.dpToPx(getContext(), 300.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    public void setTips(String msg) {
        tipsTv.setText(msg);
    }

    public void setCancel(String text) {
        cancelTv.setText(text);
        // Also forces the cancel text to black, whatever color the layout gave it.
        cancelTv.setTextColor(Color.BLACK);
    }

    public void setContent(String content) {
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(content);
    }

    public void setConfirm(String confirm) {
        confirmTv.setText(confirm);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }
}

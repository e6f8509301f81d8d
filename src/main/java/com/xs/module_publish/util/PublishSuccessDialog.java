/*
 * Bottom-anchored, full-width success dialog with two actions, close and publish again. Each
 * action reports to the optional OnItemClickListener and then dismisses the dialog. Touches
 * outside the dialog do not dismiss it.
 */
package com.xs.module_publish.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xs.module_publish.R;

public class PublishSuccessDialog extends Dialog {
    private ImageView closeIv;
    private TextView publishAgainTv;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public PublishSuccessDialog(Context context) {
        // Uses the default dialog theme, unlike the other dialogs here that pass
        // common_dialog_style.
        super(context);
        mContext = context;
        init();
        initView();
    }

    /**
     * Both click handlers notify the listener before dismissing, so the callbacks run while the
     * dialog is still showing. With no listener set, the buttons just dismiss.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_publish_success, null);
        closeIv = view.findViewById(R.id.close_iv);
        publishAgainTv = view.findViewById(R.id.publish_again_tv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClose();
                }
                dismiss();
            }
        });
        publishAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onPublishAgain();
                }
                dismiss();
            }
        });
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Window setup runs before initView, since requestFeature has to precede setContentView.
     */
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClose();

        void onPublishAgain();
    }
}

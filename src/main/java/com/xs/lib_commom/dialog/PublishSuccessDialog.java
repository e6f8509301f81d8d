/*
 * Shows a full-width panel anchored to the bottom of the screen, using the Popwindow_anim_style
 * window animation, that offers closing or publishing again. init() configures the window before
 * initView() inflates the layout, since the no-title feature must be requested before content is
 * set. The close icon and the publish-again text both call the optional OnItemClickListener first
 * and dismiss afterwards. The listener therefore runs while the dialog is still showing.
 */
package com.xs.lib_commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xs.lib_commom.R;

public class PublishSuccessDialog extends Dialog {

    private Context mContext;
    private ImageView closeIv;
    private TextView publishAgainTv;
    private OnItemClickListener onItemClickListener;

    public PublishSuccessDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_publish_success, null);
        closeIv = view.findViewById(R.id.close_iv);
        publishAgainTv = view.findViewById(R.id.publish_again_tv);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked because setOnItemClickListener is optional and may be called after
                // construction.
                if (onItemClickListener != null) {
                    onItemClickListener.onClose();
                }
                dismiss();
            }
        });

        publishAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onPublishAgain();
                }
                dismiss();
            }
        });

        setContentView(view);
        // A tap outside closes the dialog without calling either listener method, unlike the two
        // buttons.
        setCanceledOnTouchOutside(true);
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width spans the screen and the height follows the inflated content; the
        // Gravity.BOTTOM setting below anchors the panel to the lower edge.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Popwindow_anim_style;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface OnItemClickListener {
        void onPublishAgain();

        void onClose();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

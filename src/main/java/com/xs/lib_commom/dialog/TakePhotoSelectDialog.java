/*
 * Presents a bottom-anchored, full-width chooser with camera, gallery and cancel entries, and
 * reports the choice as a position number. The dialog is its own click listener for the three
 * views, so every tap goes through onClick. onClick maps the view id to 0, 1 or 2 and passes it to
 * the optional OnItemClickListener. Window setup in init() runs before initView() sets the
 * content.
 */
package com.xs.lib_commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xs.lib_commom.R;

public class TakePhotoSelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView takePhoto, takeGallery, cancel;
    private String TAG = "TakePhotoSelectDialog";
    private OnItemClickListener onItemClickListener;

    public TakePhotoSelectDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_get_photo, null);
        takePhoto = view.findViewById(R.id.camera);
        takeGallery = view.findViewById(R.id.gallary);
        cancel = view.findViewById(R.id.cancel);

        takePhoto.setOnClickListener(this);
        takeGallery.setOnClickListener(this);
        cancel.setOnClickListener(this);

        setContentView(view);
        // Outside taps never close the dialog; the back key still can.
        setCanceledOnTouchOutside(false);
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Popwindow_anim_style;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Never dismisses the dialog, not even for cancel; the listener decides what to do with the
     * position. Example: tapping the view with id gallary sends 1, and with no listener set the
     * tap does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(0);
            }
        } else if (v.getId() == R.id.gallary) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(1);
            }
        } else if (v.getId() == R.id.cancel) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(2);
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * position is 0 for camera, 1 for gallery and 2 for cancel.
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

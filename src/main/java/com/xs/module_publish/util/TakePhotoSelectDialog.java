/*
 * Shows a full-width dialog pinned to the bottom of the screen with three tappable rows, and
 * reports the tapped row as an integer to one registered listener. The constructor sets up the
 * window first and only then inflates and attaches the layout, because a window feature cannot be
 * requested once content is set. The dialog never dismisses itself on a tap; the listener decides
 * what happens next.
 */
package com.xs.module_publish.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xs.module_publish.R;

/**
 * 自定义照片选择对话框
 */
public class TakePhotoSelectDialog extends Dialog implements View.OnClickListener {
    private TextView takePhoto, takeGallery, cancel;
    private Context mContext;
    private String TAG = "TakePhotoSelectDialog";
    private OnItemClickListener onItemClickListener;

    public TakePhotoSelectDialog(Context context) {
        super(context);
        mContext = context;
        // init() must run before initView(), because requestFeature throws once setContentView has
        // added content.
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
        // Touches outside the dialog do not close it, so apart from the back key the rows are the
        // only way out.
        setCanceledOnTouchOutside(false);
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Clearing the decor padding lets the content reach the screen edges that the MATCH_PARENT
        // width below allows.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    // 0: 拍照, 1: 相册, 2: 取消
    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing, the cancel row included.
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
        public void onItemClick(int ItemType);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

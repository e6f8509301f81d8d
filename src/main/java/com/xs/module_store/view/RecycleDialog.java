/*
 * Shows a fixed-size confirmation dialog with a price and confirm and cancel buttons. The price
 * constructor styles the window in init, then inflates the content in initView. Confirm dismisses
 * the dialog and then calls OnItemClickListener.onConfirm, while cancel only dismisses.
 */
package com.xs.module_store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xs.lib_base.utils.DimenUtils;
import com.xs.lib_base.utils.StringUtils;
import com.xs.module_store.R;

public class RecycleDialog extends Dialog {

    private String price;
    private TextView recyclePriceTv;
    private Context mContext;
    private TextView cancelTv;
    private TextView confirmTv;
    private OnItemClickListener onItemClickListener;

    /**
     * This constructor only styles the window and sets no content or price.
     */
    public RecycleDialog(@NonNull Context context) {
        super(context);
        init();
        mContext = context;
    }

    public RecycleDialog(@NonNull Context context, String price) {
        super(context);
        mContext = context;
        this.price = price;
        // init runs before initView because Window.requestFeature must be called before
        // setContentView adds content.
        init();
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recycle,null);
        this.setContentView(view);
        confirmTv = view.findViewById(R.id.confirm_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        recyclePriceTv = view.findViewById(R.id.recycle_price_tv);
        // The price text passes through StringUtils.DeleteZero before it is shown; a null price is
        // passed on as is.
        recyclePriceTv.setText(StringUtils.DeleteZero(price));
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog closes before the host reacts, and it still
                // closes when no listener is set.
                RecycleDialog.this.dismiss();
                if (onItemClickListener != null){
                    onItemClickListener.onConfirm();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecycleDialog.this.dismiss();
            }
        });
    }

    protected void init(){
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding together with the transparent background lets the inflated layout
        // fill the 327 by 285 dp window with its own edges.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DimenUtils.dpToPx(getContext(),327);
        layoutParams.height = DimenUtils.dpToPx(getContext(),285);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onConfirm();
    }
}

/*
 * Shows a full-width dialog, 294 dp tall, at the bottom of the screen, listing payment types for a
 * given total. setData must be called after construction, because the RecyclerView has no adapter
 * until then, and each call replaces the adapter. Tapping a row records its payType. The confirm
 * view dismisses and reports the recorded type to OnPayListener.
 */
package com.xs.module_transaction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.utils.Logger;
import com.xs.module_transaction.R;
import com.xs.module_transaction.adapter.PaymentAdapter;
import com.xs.module_transaction.data.ResponsePaymentBean;

import java.util.List;

public class PaymentTypeDialog extends Dialog {
    private Context mContext;
    private ImageView closeIv;
    private TextView confirmTv;
    private RecyclerView recyclerView;

    /**
     * Stored once at construction and passed into every PaymentAdapter that setData builds.
     */
    private double totalPrcie = 0;
    /**
     * Starts at 0, so confirming without tapping a row reports 0.
     */
    private int paymentType = 0;

    private PaymentTypeDialog.OnPayListener onPayListener;

    public PaymentTypeDialog(Context context, double price) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        this.totalPrcie = price;
        init();
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).
                inflate(R.layout.dialog_payment_type, null);
        setContentView(contentView);
        closeIv = contentView.findViewById(R.id.close_iv);
        confirmTv = contentView.findViewById(R.id.confirm_tv);
        recyclerView = contentView.findViewById(R.id.payment_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses, so no selection reaches onPayListener.
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener gets the selection.
                dismiss();
                if (onPayListener != null) {
                    onPayListener.onPaymentSelect(paymentType);
                }
            }
        });
    }


    /**
     * The null check guards only the log line. Null data is still handed to PaymentAdapter.
     */
    public void setData(List<ResponsePaymentBean.PaymentTypesDTO> data) {
        if (data != null) {
            Logger.d("PaymentTypeDialog", "data size " + data.size());
        }
        PaymentAdapter adapter = new PaymentAdapter(getContext(), data, totalPrcie);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each row tap overwrites paymentType, so the last tap before confirm wins. A new setData
        // call does not reset a value picked earlier.
        adapter.setOnItemClickListener(new PaymentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int payType) {
                paymentType = payType;
            }
        });
    }

    protected void init() {
        Window window = getWindow();
        // init runs before initView in the constructor because the no-title feature must be
        // requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // At density 3.0, 294 dp is 882.5 before truncation, so the window is 882 px tall.
        lp.height = dpToPx(mContext,294);
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Rounds to nearest by adding 0.5 before the int cast, for example 294 dp at density 2.0 gives
     * 588 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }

    public void setOnPayListener(PaymentTypeDialog.OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }


    public interface OnPayListener {
        void onPaymentSelect(int payType);

    }
}

/*
 * Shows a full-width dialog at the bottom of the screen with five fixed cancellation reasons.
 * Tapping a row stores its text in reason. Tapping the close_tv view passes the stored reason to
 * OnCloseListener and then dismisses. The constructor runs init before initView because the
 * no-title feature must be requested before setContentView.
 */
package com.xs.module_transaction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_transaction.R;
import com.xs.module_transaction.adapter.OrderCancelReasonAdapter;
import com.xs.module_transaction.data.ReasonBean;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelReasonDialog extends Dialog {
    private Context mContext;
    private TextView confirmTv;
    private RecyclerView recyclerView;
    private OnCloseListener onCloseListener;
    /**
     * Starts empty, so closing without picking a row reports an empty string. Each row tap
     * overwrites it, so only the last tap before closing counts.
     */
    private String reason = "";

    public OrderCancelReasonDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        init();
        initView();
    }

    protected void init() {
        Window window = getWindow();
        // Window.requestFeature is only accepted before content is set, which is why init runs
        // ahead of initView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding plus the transparent background below let the layout's own background
        // reach the screen edges at full width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    protected void initView() {
        View contentView = LayoutInflater.from(mContext).
                inflate(R.layout.pop_order_cancel, null);
        setContentView(contentView);
        // Despite its id, close_tv acts as the confirm control: it reports the chosen reason first
        // and then closes.
        confirmTv = contentView.findViewById(R.id.close_tv);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCloseListener != null) {
                    onCloseListener.onClose(reason);
                }
                // Dismiss runs whether or not a listener is set, so a tap always closes the
                // dialog.
                dismiss();
            }
        });
        recyclerView = contentView.findViewById(R.id.reason_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The reasons are fixed here and appear in this order. The adapter hands back the tapped
        // row's text through onItemClick.
        List<ReasonBean> list = new ArrayList<>();
        list.add(new ReasonBean("不想卖了"));
        list.add(new ReasonBean("宝贝已出售"));
        list.add(new ReasonBean("买家联系不上"));
        list.add(new ReasonBean("与买家协商一致"));
        list.add(new ReasonBean("其他原因"));
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(mContext, list);
        adapter.setOnItemClickListener(new OrderCancelReasonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String reason_str) {
                reason = reason_str;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Closing by an outside touch never reaches the click handler above, so OnCloseListener is
        // not called in that case.
        setCanceledOnTouchOutside(true);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose(String reason);
    }
}

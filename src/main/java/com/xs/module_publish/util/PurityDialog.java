/*
 * Bottom dialog listing purity levels in a vertical RecyclerView and tracking one selected level
 * name. setLevel seeds the selection, setData builds rows that mark the entry whose name matches,
 * and taps in the adapter overwrite the selection. The close button reports the current name
 * through OnCloseListener.
 */
package com.xs.module_publish.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.data.PurityWrapperData;
import com.xs.module_publish.R;
import com.xs.module_publish.adapter.PurityAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurityDialog extends Dialog {
    private RecyclerView recyclerView;
    private TextView closeTv;
    private OnCloseListener onCloseListener;
    /**
     * Currently selected level name. It starts as "", is set by setLevel or an adapter tap, and is
     * what onClose reports.
     */
    private String name = "";
    private Context mContext;


    public PurityDialog(Context context) {
        super(context, R.style.common_dialog_style);
        mContext = context;
        init();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_purity, null);
        recyclerView = view.findViewById(R.id.purity_rv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        closeTv = view.findViewById(R.id.close_tv);
        // Reports the selection without dismissing the dialog here, and does nothing when no
        // listener is set.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCloseListener != null) {
                    onCloseListener.onClose(name);
                }
            }
        });
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Rows are marked selected from the name at the time of this call. To have the row show as
     * selected, setLevel must come before setData. A null list returns early and keeps whatever
     * adapter is already attached.
     */
    public void setData(List<PurityBean> purityDataBeans) {
        if (purityDataBeans == null) {
            return;
        }
        Log.d("PurityAdapter", "datas size " + purityDataBeans.size());
        List<PurityWrapperData> list = new ArrayList<>();
        for (int i = 0; i < purityDataBeans.size(); i++) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so null
            // names do not throw here.
            if (TextUtils.equals(name, purityDataBeans.get(i).getName())) {
                list.add(new PurityWrapperData(purityDataBeans.get(i), true));
            } else {
                list.add(new PurityWrapperData(purityDataBeans.get(i)));
            }
        }
        // Every call builds and attaches a fresh adapter over a new wrapper list.
        PurityAdapter adapter = new PurityAdapter(list);
        adapter.setOnItemClickListener(new PurityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // Only the selected name is stored; the rows are not rebuilt here.
                PurityDialog.this.name = name;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Window setup must precede setContentView in initView, which is why the constructor calls it
     * first.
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


    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Changes only the stored name; rows already built by setData keep their marks.
     */
    public void setLevel(String name) {
        this.name = name;
    }

    public interface OnCloseListener {
        void onClose(String level);
    }
}

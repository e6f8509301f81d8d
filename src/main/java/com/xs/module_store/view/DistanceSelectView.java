/*
 * Builds a distance filter panel from three parts: a four-column grid of fixed distance choices, a
 * label showing the saved or newly set address, and a button that opens the map screen. A grid tap
 * becomes a single distance value for the OnDistanceChangeListener. The map screen's result goes
 * back to the hosting Activity, which can show an address through setSelectAddressName.
 */
package com.xs.module_store.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.Logger;
import com.xs.module_store.R;
import com.xs.module_store.adapter.DistanceAdapter;
import com.xs.module_store.data.DistanceDataBean;

import java.util.ArrayList;
import java.util.List;

public class DistanceSelectView extends ConstraintLayout {
    private String TAG = "DistanceSelectView";
    private TextView reLocationTv;
    private TextView locationTv;
    private RecyclerView recyclerView;
    /**
     * Kept as an Activity rather than a plain Context, because the relocation click starts the map
     * screen for a result.
     */
    private Activity mContext;
    private OnDistanceChangeListener onDistanceChangeListener;
    private OnRelocationListener onRelocationListener;

    public DistanceSelectView(Activity context) {
        super(context);
        this.mContext = context;
        initView();
        initData();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.distance_view, this);
        reLocationTv = findViewById(R.id.re_location_tv);
        recyclerView = findViewById(R.id.distance_rv);
        locationTv = findViewById(R.id.location_tv);
        // Shows the address stored in MMKV under MmkvKey.Address when it is not empty; otherwise
        // the label keeps the layout's own text.
        if (!TextUtils.isEmpty(MmkvHelper.getInstance().getObject(MmkvKey.Address.name(), String.class))) {
            locationTv.setText(MmkvHelper.getInstance().getObject(MmkvKey.Address.name(), String.class));
        }

        // Four columns fit the four distance options from initData in one row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        locationTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(TAG, "onClick ");
            }
        });

        reLocationTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "relocation click");
                // Started for a result with request code 125 on mContext, so the chosen location
                // returns to that Activity's onActivityResult and not to this view.
                ARouter.getInstance().build("/common_activity/map").navigation(mContext, 125);
            }
        });
    }

    /**
     * Lets the host replace the label text, for example with an address picked on the map screen.
     */
    public void setSelectAddressName(String address) {
        locationTv.setText(address);
    }

    private void initData() {

        List<DistanceDataBean> distanceDataBeans = new ArrayList<>();
        // Each option pairs a label with the value reported to the listener; for example, "3km内"
        // gives 3000.
        distanceDataBeans.add(new DistanceDataBean(1, "1km内", 1000));
        distanceDataBeans.add(new DistanceDataBean(2, "3km内", 3000));
        distanceDataBeans.add(new DistanceDataBean(3, "5km内", 5000));
        distanceDataBeans.add(new DistanceDataBean(4, "10km内", 10000));
        DistanceAdapter adapter = new DistanceAdapter(distanceDataBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DistanceDataBean distanceDataBean) {
                if (onDistanceChangeListener != null) {
                    // If the adapter passes the 5km bean marked selected, the listener gets 5000.
                    // If it passes the bean unselected, or passes null, the listener gets 0.
                    if (null != distanceDataBean && distanceDataBean.isSelected()) {
                        onDistanceChangeListener.onDistanceChange(distanceDataBean.getValue());
                    } else {
                        onDistanceChangeListener.onDistanceChange(0);
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();

    }


    public void setOnDistanceChangeListener(OnDistanceChangeListener onDistanceChangeListener) {
        this.onDistanceChangeListener = onDistanceChangeListener;
    }

    public void setOnRelocationListener(OnRelocationListener onRelocationListener) {
        this.onRelocationListener = onRelocationListener;
    }

    public interface OnDistanceChangeListener {
        void onDistanceChange(int currentItem);
    }

    public interface OnRelocationListener {
        void onLocationChanged(double latitude, double longitude);
    }

}

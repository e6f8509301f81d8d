/*
 * Shows DistanceDataBean options as a single-choice list: tapping an item clears every other
 * selection and toggles the tapped one. Selection lives in each bean's selected flag, which
 * onBindViewHolder mirrors onto the text view; after a tap the whole list is redrawn and the
 * tapped bean is passed to the listener.
 */
package com.xs.module_store.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.data.DistanceDataBean;

import java.util.ArrayList;
import java.util.List;

public class DistanceAdapter extends RecyclerView.Adapter<DistanceAdapter.ViewHolder> {

    private List<DistanceDataBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String TAG = "DistanceAdapter";

    public DistanceAdapter(List<DistanceDataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DistanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distance, parent, false);

        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches are needed because recycled holders keep the selected state of the row
        // they showed before.
        if (list.get(position).isSelected()) {
            holder.distanceTv.setSelected(true);
        } else {
            holder.distanceTv.setSelected(false);
        }
        holder.distanceTv.setText(list.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the holder's current position rather than the bind-time one,
                // which can be stale; NO_POSITION means the holder is no longer bound.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                List<DistanceDataBean> items = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Every other item is cleared; the tapped one is then toggled, so tapping an
                    // already selected item leaves nothing selected.
                    if (i != position) {
                        list.get(i).setSelected(false);
                    }
                }
                //判断当前项是否选中
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                } else {
                    list.get(position).setSelected(true);
                }

                // A full redraw is used because the previous selection may be on any row.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // The listener also gets the bean when it has just been deselected, so it must
                    // check isSelected itself.
                    onItemClickListener.onItemClick(list.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView distanceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            distanceTv = itemView.findViewById(R.id.distance_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DistanceDataBean distanceDataBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows options as selectable text rows, where a click leaves at most one selected. The selection
 * lives in each item's selected flag inside the caller's list. A click toggles the tapped item,
 * clears the rest, rebinds every row and then tells the listener the chosen position, or -1 when
 * the choice was cleared. clearAll drops the selection without telling the listener.
 */
package com.xs.module_store.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.data.ParamSkuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The 上传方式 options of the filter: single choice. A click reports the chosen position, or -1
 * when the click cleared the choice.
 */
public class PublishAdapter extends RecyclerView.Adapter<PublishAdapter.ViewHolder> {

    private Context mContext;
    private List<ParamSkuItem.ItemsDTO> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PublishAdapter(Context mContext, List<ParamSkuItem.ItemsDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_publish, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.publishTv.setSelected(list.get(position).isSelected());
        holder.publishTv.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time because the bound position may be stale after
                // changes; NO_POSITION means the row has left the adapter, so the click is
                // ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The new state is read before the loop clears every flag, or it would always come
                // out true. With item 2 selected, a tap on 2 gives false, clears all and reports
                // -1; a tap on 1 gives true, leaves only 1 selected and reports 1.
                boolean selected = !list.get(position).isSelected();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(selected);
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(selected ? position : -1);
                }
            }
        });
    }

    public void clearAll() {
        for (ParamSkuItem.ItemsDTO itemsDTO : list) {
            itemsDTO.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView publishTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of item_publish is used as the TextView itself, so that layout's root
            // must be a TextView or this cast fails.
            publishTv = (TextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

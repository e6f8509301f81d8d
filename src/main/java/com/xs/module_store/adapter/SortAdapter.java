/*
 * Lists sort options with a check mark beside the chosen one and keeps the choice in the
 * SortDataBean flags. Binding reads each flag to set the text's selected state and to show or hide
 * the mark. A click clears every flag except the clicked row's, redraws all rows and reports the
 * clicked position to the listener if one is set. Clicking the row that is already chosen still
 * reports it again.
 */
package com.xs.module_store.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.data.SortDataBean;

import java.util.List;

/**
 * Single-choice list of sort options. A click marks the clicked row as the one chosen and reports
 * its position.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private List<SortDataBean> list;
    private OnItemClickListener onItemClickListener;

    public SortAdapter(List<SortDataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean selected = list.get(position).isSelected();
        holder.sortTypeTv.setText(list.get(position).getName());
        holder.sortTypeTv.setSelected(selected);
        // INVISIBLE, not GONE, so the mark keeps its space in the row whether or not it is shown.
        holder.selectIv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current adapter position, not the one captured at bind time. A row with
                // NO_POSITION is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Exactly one flag ends true, because the clicked row exists. With three options
                // and a click on position 2, the flags become false, false, true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // Only the index is reported, so the listener must look it up in the same list
                    // that was given to the constructor.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView sortTypeTv;
        private ImageView selectIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sortTypeTv = itemView.findViewById(R.id.sort_type);
            selectIv = itemView.findViewById(R.id.select_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

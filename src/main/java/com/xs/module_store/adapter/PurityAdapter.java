/*
 * Shows each option of one filter section as a selectable row and keeps the selection on the
 * ItemsDTO objects themselves, so the adapter holds no selection state of its own.
 * onBindViewHolder draws each row from its item's title and selected flag. A click flips that
 * flag, redraws every row and, when a listener is set, hands it the titles of all selected items
 * in list order. clearAll resets every flag and redraws, but it does not call the listener, so a
 * caller that clears must also reset its own copy of the chosen titles.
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
 * The 成色等级 options of the filter: multiple choice. A click toggles the row and reports the
 * titles of every selected row.
 */
public class PurityAdapter extends RecyclerView.Adapter<PurityAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this initial list with its argument, and Java assignment keeps the
     * caller's list object, so flags flipped here show up in the caller's items as well.
     */
    private List<ParamSkuItem.ItemsDTO> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PurityAdapter(Context mContext, List<ParamSkuItem.ItemsDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_purity_store, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.purityTv.setSelected(list.get(position).isSelected());
        holder.purityTv.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because rows can move after binding.
                // NO_POSITION means the row has no adapter position, for example while it is being
                // removed, so the click is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                list.get(position).setSelected(!list.get(position).isSelected());
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // The titles are rebuilt from the whole list on every click, so the callback
                    // always gets the full current selection. For example, selecting A and then C
                    // reports [A, C], and then deselecting A reports [C]. An empty list means
                    // nothing is selected.
                    List<String> titles = new ArrayList<>();
                    for (ParamSkuItem.ItemsDTO itemsDTO : list) {
                        if (itemsDTO.isSelected()) {
                            titles.add(itemsDTO.getTitle());
                        }
                    }
                    onItemClickListener.onItemClick(titles);
                }
            }
        });
    }

    /**
     * Unselects every option in one pass and redraws all rows.
     */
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

        private TextView purityTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root view itself is cast, so item_purity_store must have a TextView as
            // its root, or this throws ClassCastException.
            purityTv = (TextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<String> titles);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows attribute values as a single-choice list. Selection is stored in each value's own selected
 * flag, not in the adapter. A click clears every flag, sets the clicked one and rebinds all rows.
 * During that rebind the selected row reports its position through onAtributeSelect, which is how
 * an enclosing adapter learns the choice.
 */
package com.xs.module_publish.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.module_publish.R;

import java.util.ArrayList;
import java.util.List;

public class AtributeAdapter extends RecyclerView.Adapter<AtributeAdapter.ViewHolder>{
    private String TAG = "AtributeAdapter";
    private List<ParamSkuItem.ValuesDTO> list = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public AtributeAdapter(Context mContext, List<ParamSkuItem.ValuesDTO> list) {
        this.mContext = mContext;
        // The caller's list replaces the default. Its value objects are read and their selected
        // flags are changed in place.
        this.list = list;
    }

    @NonNull
    @Override
    public AtributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_atribute, parent, false);
        return new AtributeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AtributeAdapter.ViewHolder holder, int position) {
        if(list.get(position).isSelected()) {
            holder.atributeName.setSelected(true);
            holder.itemSelectView.setVisibility(View.VISIBLE);
            // This fires on every bind of a selected row, not only after a click. It repeats on
            // rebinds and also reports values that were already selected when first shown.
            if(onItemClickListener != null) {
                onItemClickListener.onAtributeSelect(position);
            }
        } else {
            holder.atributeName.setSelected(false);
            holder.itemSelectView.setVisibility(View.GONE);
        }
        holder.atributeName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder may have moved since it
                // was bound. NO_POSITION, while a layout is pending, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                Log.d(TAG, "adapterPosition--" + adapterPosition);
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clearing every flag before setting one keeps at most one value selected. The
                // full notify is needed to redraw the row that lost its selection.
                for(ParamSkuItem.ValuesDTO valuesDTO : list) {
                    valuesDTO.setSelected(false);
                }
                list.get(adapterPosition).setSelected(true);
                notifyDataSetChanged();
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onAtributeSelect(int row);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView atributeName;
        private View itemSelectView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            atributeName = itemView.findViewById(R.id.item_name);
            itemSelectView = itemView.findViewById(R.id.item_select);
        }
    }
}

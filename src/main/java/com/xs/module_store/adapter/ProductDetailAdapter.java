/*
 * Lists a good's parameters in a RecyclerView, one row per parameter, showing its item name and
 * its values joined into one line of text.
 */
package com.xs.module_store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.data.DetailGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods' parameters, one row each: the item's name and its values.
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<DetailGoodBean.ParamDTO> list = new ArrayList<>();

    public ProductDetailAdapter(Context mContext, List<DetailGoodBean.ParamDTO> list) {
        this.mContext = mContext;
        // A null list leaves the empty default in place, so getItemCount returns 0 instead of
        // failing; otherwise the caller's own list is held, not copied.
        if (list != null) {
            this.list = list;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailGoodBean.ParamDTO param = list.get(position);
        holder.itemNameTv.setText(param.getItemName());
        // Joins the value names with one space between them and none at the ends, so values Red
        // and Blue give "Red Blue". With null values the text is set to empty, which also clears
        // whatever a recycled row showed before.
        StringBuilder values = new StringBuilder();
        if (param.getValues() != null) {
            for (DetailGoodBean.ParamDTO.ValuesDTO value : param.getValues()) {
                if (values.length() > 0) {
                    values.append(" ");
                }
                values.append(value.getName());
            }
        }
        holder.valueNameTv.setText(values.toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView itemNameTv;
        private TextView valueNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemNameTv = itemView.findViewById(R.id.item_name);
            valueNameTv = itemView.findViewById(R.id.value_name);
        }
    }
}

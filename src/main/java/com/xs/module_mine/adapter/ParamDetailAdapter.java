/*
 * Shows the parameter pairs of a pre-booking detail as rows from item_param, with each entry's
 * parent name as the label and its own name as the value. The adapter reads the caller's list by
 * reference and has no click handling.
 */
package com.xs.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_mine.R;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ParamDetailAdapter extends  RecyclerView.Adapter<ParamDetailAdapter.ViewHolder> {

    private String TAG = "ParamDetailAdapter";
    private Context mContext;
    /**
     * Replaced by the constructor argument, so later changes to the caller's list show up after
     * the adapter is notified.
     */
    private List<ResponsePrebookDetailBean.CheckModelsDTO> list = new ArrayList<>();

    public ParamDetailAdapter(Context context, List<ResponsePrebookDetailBean.CheckModelsDTO> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_param, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getParentName fills the left label (item_name) and getName fills the value (value_name),
        // so each row reads as "parameter: chosen value".
        holder.itemName.setText(list.get(position).getParentName());
        holder.valueName.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {
        private TextView itemName;
        private TextView valueName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name);
            valueName = itemView.findViewById(R.id.value_name);
        }
    }


}

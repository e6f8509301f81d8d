/*
 * Lists cancel reasons with single selection, where each ReasonBean carries its own selected flag.
 * Binding copies that flag to the row image's selected state. A row tap clears every flag, sets
 * the tapped one and redraws the whole list. The chosen reason text then goes to an optional
 * OnItemClickListener, so the selection state lives in the caller's list rather than in the
 * adapter.
 */
package com.xs.module_transaction.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_transaction.R;
import com.xs.module_transaction.data.ReasonBean;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelReasonAdapter extends RecyclerView.Adapter<OrderCancelReasonAdapter.ViewHolder> {
    private String TAG = "OrderCancelReasonAdapter";
    private List<ReasonBean> list = new ArrayList<>();
    private Context mContext;

    public OrderCancelReasonAdapter(Context context, List<ReasonBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancel_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the state explicitly so a recycled row never keeps the previous row's
        // selection.
        if(list.get(position).isSelected()){
            holder.selectImg.setSelected(true);
        }else{
            holder.selectImg.setSelected(false);
        }


        holder.reasonTv.setText(list.get(position).getReason());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of being captured at bind, because
                // the row may have moved; NO_POSITION means the holder is no longer bound to a
                // position, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                Log.d(TAG,"adapterPosition--"+adapterPosition);
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }
                // Single selection: clear all, then select the clicked item
                for(ReasonBean bean:list){
                    bean.setSelected(false);
                }
                list.get(adapterPosition).setSelected(true);
                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw as unselected.
                notifyDataSetChanged();

                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(list.get(adapterPosition).getReason());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView reasonTv;
        private ImageView selectImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonTv = itemView.findViewById(R.id.reason_tv);
            selectImg = itemView.findViewById(R.id.select_img);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String data);
    }
    /**
     * This is optional: with no listener set, a tap still changes the selection.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

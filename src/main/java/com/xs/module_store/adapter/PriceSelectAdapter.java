/*
 * Single-choice list of price range presets backed by the ItemsDTO selected flags. A tap clears
 * the other rows, toggles the tapped one, redraws, and turns the row's title into a "low,high"
 * string for the listener. clearAll resets every flag and redraws; ParamSkuAdapter calls it when a
 * custom price is typed.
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

public class PriceSelectAdapter extends RecyclerView.Adapter<PriceSelectAdapter.ViewHolder> {

    private Context mContext;
    private List<ParamSkuItem.ItemsDTO> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String TAG = "PriceSelectAdapter";

    public PriceSelectAdapter(Context mContext,List<ParamSkuItem.ItemsDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_price_select, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches are needed since recycled holders keep the previous row's selected state.
        if (list.get(position).isSelected()){
            holder.priceTv.setSelected(true);
        }else{
            holder.priceTv.setSelected(false);
        }
        holder.priceTv.setText(list.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current position at click time; NO_POSITION means the holder
                // is no longer bound.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // Clears every other row first so at most one preset stays selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i!=position) {
                        list.get(i).setSelected(false);
                    }
                }

                // Toggles the tapped row, so tapping the selected row again leaves none selected.
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                }else{
                    list.get(position).setSelected(true);
                }
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // Position 0 always reports "0,100000". The last row maps its title's 以上 to an
                    // upper bound, e.g. "500以上" gives "500,100000", only if it is now selected.
                    // A middle row maps "100-500" to "100,500" only if it is now selected;
                    // otherwise the default "0,100000" is sent.
                    String priceStr = "0,100000";
                    // 获取选中的价格
                    if (position == 0) {
                        priceStr = "0,100000";
                    } else {
                        // A deselected last row falls through to the default range too, since both
                        // checks below need it to be selected.
                        if (position == list.size() - 1 && list.get(position).isSelected()) {
                            priceStr = list.get(position).getTitle().replace("以上", ",100000");
                        } else {
                            if (list.get(position).isSelected()) {
                                priceStr = list.get(position).getTitle().replace("-",",");
                            }
                        }
                    }
                    onItemClickListener.onItemClick(priceStr);
                }
            }
        });

    }

    public void clearAll(){
        // A null list returns at once without a redraw.
        if (list == null){
            return;
        }
        for (ParamSkuItem.ItemsDTO itemsDTO:list){
            itemsDTO.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView priceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceTv = itemView.findViewById(R.id.price_tv);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String priceStr);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

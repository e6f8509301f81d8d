/*
 * Builds a two-level selector: each outer row shows a parameter name over a two-column grid of its
 * values, driven by an AtributeAdapter. When an inner adapter reports its selected value, the pair
 * of outer row and value index is stored in a map and passed to OnParamSkuSelectListener. Reports
 * come from binds, so the listener can receive the same pair more than once and also gets
 * selections that were already set.
 */
package com.xs.module_publish.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.module_publish.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamSkuAdapter extends RecyclerView.Adapter<ParamSkuAdapter.ViewHolder> {
    private String TAG = "ParamSkuAdapter";
    private Context mContext;
    private List<ParamSkuItem> list = new ArrayList<>();
    /**
     * Maps the outer row position to the selected value index. A later report for the same row
     * overwrites the earlier one, so it keeps the latest choice per parameter.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private OnParamSkuSelectListener onParamSkuSelectListener;

    public ParamSkuAdapter(Context mContext, List<ParamSkuItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ParamSkuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG,"onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.param_sku_item, parent, false);
        return new ParamSkuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParamSkuAdapter.ViewHolder holder, int position) {
        Log.d(TAG,"onBindViewHolder");
        holder.headTv.setText(list.get(position).getItemName());
        List<ParamSkuItem.ValuesDTO> valuesDTOS = list.get(position).getValues();
        // A new inner adapter is created on every bind. Selection survives rebinding because it
        // lives in the value objects, not the adapter.
        AtributeAdapter atributeAdapter = new AtributeAdapter(mContext, valuesDTOS);
        holder.recyclerView.setAdapter(atributeAdapter);
        // Attaching the listener after setAdapter still catches the first reports, because the
        // inner rows bind during a later layout pass.
        atributeAdapter.setOnItemClickListener(new AtributeAdapter.OnItemClickListener() {
            @Override
            public void onAtributeSelect(int row) {
                // The outer position is read when the report arrives. If the row has no settled
                // position, it is -1 and is stored and forwarded as such.
                int colomn = holder.getAdapterPosition();
                Log.d(TAG, "values colomn" + colomn + "row " + row);
                map.put(colomn, row);
                if(onParamSkuSelectListener!= null) {
                    onParamSkuSelectListener.onParamSkuSelect(colomn, row);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        Log.d(TAG,"count--" + list.size());
        return list.size();
    }

    public interface OnParamSkuSelectListener {
        void onParamSkuSelect(int colomn, int row);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView headTv;
        private RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headTv = itemView.findViewById(R.id.head_tv);
            recyclerView = itemView.findViewById(R.id.attri_rv);
            // The two-column grid is set up once per holder and reused across binds. It uses the
            // outer adapter's context, which works because ViewHolder is an inner class.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    public  void setOnParamSkuSelectListener(OnParamSkuSelectListener listener) {
        onParamSkuSelectListener = listener;
    }
}

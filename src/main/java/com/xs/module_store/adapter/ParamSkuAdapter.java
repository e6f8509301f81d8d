/*
 * Builds a filter panel from ParamSkuItem sections and picks each section's behaviour by exact
 * title text: 上传方式 gets a two-column PublishAdapter grid, 价格区间 a three-column PriceSelectAdapter
 * grid plus low and high price fields, and 成色等级 a four-column PurityAdapter grid. getItemViewType
 * checks the same titles, so only the price section is inflated with the price layout and its
 * extended holder. Each bind creates a fresh child adapter over the section's item list, stores it
 * in a field, and forwards its selections to the one OnParamSelectListener. clearAllSelect then
 * resets whichever child adapters were bound most recently.
 */
package com.xs.module_store.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.data.ParamSkuItem;

import java.util.ArrayList;
import java.util.List;

public class ParamSkuAdapter extends RecyclerView.Adapter<ParamSkuAdapter.ViewHolder> {

    private Context mContext;
    private List<ParamSkuItem> list = new ArrayList<>();
    private OnParamSelectListener onParamSelectListener;
    private String TAG = "ParamSkuAdapter";
    /**
     * Each field holds the last child adapter bound for that section kind; clearAllSelect acts
     * only on these.
     */
    PublishAdapter adapter;
    PriceSelectAdapter priceSelectAdapter;
    PurityAdapter purityAdapter;

    public ParamSkuAdapter(Context mContext, List<ParamSkuItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ParamSkuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the price section; every other type shares the plain layout. PriceViewHolder
        // extends ViewHolder, so both fit the adapter's holder type.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.param_sku_item_price, parent, false);
            return new PriceViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.param_sku_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Section titles must be non-null; the branches below compare them exactly, and a title
        // matching none binds only the header text.
        String title = list.get(position).getTitle().getTitle();
        holder.headTv.setText(title);
        Log.d(TAG, "title--" + title);
        if (title.equals("上传方式")) {
            // A new child adapter is built on every bind, so a rebind replaces the stored one with
            // a fresh adapter over the same item list.
            adapter = new PublishAdapter(mContext, list.get(position).getItems());
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new PublishAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (onParamSelectListener != null) {
                        onParamSelectListener.onPublishSelect(position);
                    }
                }
            });
        } else if (title.equals("价格区间")) {
            // getItemViewType returns 1 for this title, so the holder here should be the price
            // holder; the check keeps the casts below from failing otherwise.
            if (holder instanceof PriceViewHolder) {
                // PriceViewHolder declares its own recyclerView field, shadowing the parent's, and
                // both are looked up from the same view id.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                ((PriceViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
                priceSelectAdapter = new PriceSelectAdapter(mContext, list.get(position).getItems());
                ((PriceViewHolder) holder).recyclerView.setAdapter(priceSelectAdapter);
                priceSelectAdapter.notifyDataSetChanged();
                priceSelectAdapter.setOnItemClickListener(new PriceSelectAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String prices) {
                        ((PriceViewHolder) holder).lowEt.setText("");
                        ((PriceViewHolder) holder).highEt.setText("");
                        if (onParamSelectListener != null) {
                            onParamSelectListener.onPriceSelect(prices);
                        }
                    }
                });

                // Recycled holders keep their old watcher, so it is removed before a new one is
                // added; otherwise each edit would fire every watcher ever attached.
                if (((PriceViewHolder) holder).lowWatcher != null) {
                    ((PriceViewHolder) holder).lowEt.removeTextChangedListener(((PriceViewHolder) holder).lowWatcher);
                }
                ((PriceViewHolder) holder).lowWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing a low price clears the preset grid, and a range is only reported
                        // once the high field is filled too, as "low,high", e.g. 100 and 500 give
                        // "100,500".
                        if (!TextUtils.isEmpty(s.toString())) {
                            priceSelectAdapter.clearAll();
                            priceSelectAdapter.notifyDataSetChanged();
                            if (!TextUtils.isEmpty(((PriceViewHolder) holder).highEt.getText().toString())) {
                                String selStr = s.toString() + "," + ((PriceViewHolder) holder).highEt.getText().toString();
                                onParamSelectListener.onPriceSelect(selStr);
                            }
                        }
                    }
                };
                ((PriceViewHolder) holder).lowEt.addTextChangedListener(((PriceViewHolder) holder).lowWatcher);

                if (((PriceViewHolder) holder).highWatcher != null) {
                    ((PriceViewHolder) holder).highEt.removeTextChangedListener(((PriceViewHolder) holder).highWatcher);
                }
                ((PriceViewHolder) holder).highWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Mirror of the low field watcher; the low value still comes first in the
                        // reported string.
                        if (!TextUtils.isEmpty(s.toString())) {
                            priceSelectAdapter.clearAll();
                            priceSelectAdapter.notifyDataSetChanged();
                            if (!TextUtils.isEmpty(((PriceViewHolder) holder).lowEt.getText().toString())) {
                                String selStr = ((PriceViewHolder) holder).lowEt.getText().toString() + "," + s.toString();
                                onParamSelectListener.onPriceSelect(selStr);
                            }
                        }
                    }
                };
                ((PriceViewHolder) holder).highEt.addTextChangedListener(((PriceViewHolder) holder).highWatcher);
            }
        } else if (title.equals("成色等级")) {
            // Four-column grid for the 成色等级 options; their selections arrive as a list of titles.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            purityAdapter = new PurityAdapter(mContext, list.get(position).getItems());
            holder.recyclerView.setAdapter(purityAdapter);
            purityAdapter.notifyDataSetChanged();
            purityAdapter.setOnItemClickListener(new PurityAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(List<String> titles) {
                    if (onParamSelectListener != null) {
                        onParamSelectListener.onPuritySelect(titles);
                    }
                }
            });
        }

    }

    /**
     * Only child adapters that have been bound at least once are reset; sections never bound are
     * left untouched.
     */
    public void clearAllSelect() {
        if (adapter != null) {
            adapter.clearAll();
        }
        if (priceSelectAdapter != null) {
            priceSelectAdapter.clearAll();
        }
        if (purityAdapter != null) {
            purityAdapter.clearAll();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView headTv;
        private RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headTv = itemView.findViewById(R.id.head_tv);
            recyclerView = itemView.findViewById(R.id.attri_rv);
        }
    }

    public class PriceViewHolder extends ViewHolder {

        private TextView headTv;
        private EditText lowEt;
        private EditText highEt;
        private TextWatcher lowWatcher;
        private TextWatcher highWatcher;
        private RecyclerView recyclerView;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            headTv = itemView.findViewById(R.id.head_tv);
            recyclerView = itemView.findViewById(R.id.attri_rv);
            lowEt = itemView.findViewById(R.id.low_price_et);
            highEt = itemView.findViewById(R.id.high_price_et);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These title checks must stay in step with onBindViewHolder, or the price section would
        // get a plain holder and skip its price branch.
        String title = list.get(position).getTitle().getTitle();
        if (title.equals("上传方式")) {
            return 0;
        } else if (title.equals("价格区间")) {
            return 1;
        }
        return 2;
    }

    public interface OnParamSelectListener {
        void onPublishSelect(int position);
        void onPriceSelect(String price);
        void onPuritySelect(List<String>selectedItems);
    }

    public void setOnParamSelectListener(OnParamSelectListener onParamSelectListener) {
        this.onParamSelectListener = onParamSelectListener;
    }
}

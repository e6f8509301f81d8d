/*
 * Lists model search results by name, and a tap both notifies an optional listener and ends the
 * hosting activity with the chosen model as its result. The result carries the model's name and id
 * as extras with result code 456. Any activity that started this one for a result receives them
 * when it is finished.
 */
package com.xs.module_publish.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.ModelBean;
import com.xs.module_publish.R;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

  List<ModelBean> list = new ArrayList<>();
  private Activity mContext;
  private OnItemClickListener onItemClickListener;
  private String TAG="SearchItemAdapter";

  public SearchItemAdapter(Activity context, List<ModelBean> list) {
    mContext = context;
    this.list = list;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_serch, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    holder.itemSearchTv.setText(list.get(position).getName());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          // This passes the position captured at bind time, while the extras below use
          // getAdapterPosition, so the two can differ if the list changed after binding.
          onItemClickListener.onItemClick(position);
        }

        // Extras use the keys "modelName" and "modelId"; changing these keys changes what the
        // receiving activity must read.
        Intent intent = new Intent();
        intent.putExtra("modelName",list.get(holder.getAdapterPosition()).getName());
        intent.putExtra("modelId",list.get(holder.getAdapterPosition()).getId());
        // setResult has to run before finish for the result to reach the calling activity.
        mContext.setResult(456, intent);
        mContext.finish();
      }
    });
  }

  @Override
  public int getItemCount() {

    return list.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView itemSearchTv;

    public ViewHolder(View view) {
      super(view);
      itemSearchTv = view.findViewById(R.id.item_search_tv);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}

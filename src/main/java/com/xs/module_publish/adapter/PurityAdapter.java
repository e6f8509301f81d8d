/*
 * Shows purity options as single-choice text rows in a RecyclerView, keeping the choice in the
 * data itself. Each wrapper's selected flag drives its TextView's selected state when the row is
 * bound. A tap clears every flag, sets the tapped one, redraws all rows and hands the tapped
 * purity's name to the registered listener.
 */
package com.xs.module_publish.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.PurityWrapperData;
import com.xs.module_publish.R;

import java.util.ArrayList;
import java.util.List;

public class PurityAdapter extends RecyclerView.Adapter<PurityAdapter.ViewHolder> {

  private List<PurityWrapperData> list = new ArrayList<>();
  private OnItemClickListener onItemClickListener;
  private String TAG = "PurityAdapter";

  /**
   * The caller's list reference is kept as is, so the adapter and the caller share the same
   * selection flags.
   */
  public PurityAdapter(List<PurityWrapperData> list) {
    this.list = list;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_purity, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {

    Log.d(TAG,"onBindViewHolder ");
    // Both branches are needed because holders are recycled; a reused view would otherwise keep
    // the previous row's selected state.
    if(list.get(position).isSelected()){
      holder.purityTv.setSelected(true);
    }else {
      holder.purityTv.setSelected(false);
    }

    holder.purityTv.setText(list.get(position).getPurity().getName());

    holder.purityTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Position is read at click time rather than from the bound position, because rows may
        // have shifted since binding; NO_POSITION means the holder is no longer tied to a row.
        int adapterPosition = holder.getAdapterPosition();

        Log.d(TAG,"adapterPosition--"+adapterPosition);
        if(adapterPosition == RecyclerView.NO_POSITION){
          return;
        }

        // Clearing every flag before setting one keeps at most one item selected.
        for(PurityWrapperData item:list){
          item.setSelected(false);
        }

        list.get(adapterPosition).setSelected(true);

        // A full refresh is used because the previously selected row, wherever it is, must also be
        // redrawn as unselected.
        notifyDataSetChanged();

        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(list.get(adapterPosition).getPurity().getName());
        }

      }
    });
  }

  @Override
  public int getItemCount() {
    Log.d(TAG, "size " + list.size() + "");
    return list.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView purityTv;

    public ViewHolder(View view) {
      super(view);
      purityTv = view.findViewById(R.id.purity_tv);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(String name);
  }
}

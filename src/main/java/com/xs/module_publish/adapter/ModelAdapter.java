/*
 * Lists models to pick from, numbering only the first ten rows. Tapping a row returns that model's
 * name and id to the calling screen as a result with code 456 and closes the hosting activity.
 * That is why it takes an Activity rather than a plain Context.
 */
package com.xs.module_publish.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.data.ModelBean;
import com.xs.module_publish.R;

import java.util.ArrayList;
import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {
    private Activity mContext;
    private List<ModelBean> models = new ArrayList<>();

    public ModelAdapter(Activity mContext, List<ModelBean> models) {
        this.mContext = mContext;
        // The caller's list is used as given, so row count and contents follow it directly.
        this.models = models;
    }

    @NonNull
    @Override
    public ModelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_model, parent, false);
        return new ModelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelAdapter.ViewHolder holder, int position) {
        // Positions 0 to 9 show ranks 1 to 10; for example, position 9 shows "10". From position
        // 10 the rank view is hidden, and both branches are needed because holders are recycled.
        if(position < 10) {
            holder.positionTv.setText(String.valueOf(position + 1));
            holder.positionTv.setVisibility(View.VISIBLE);
        } else {
            holder.positionTv.setVisibility(View.GONE);
        }
        holder.modelNameTv.setText(models.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("ModelAdapter", "onClick ");
                Intent intent = new Intent();
                // The position is read when the click happens. The caller must check for result
                // code 456 to pick up the "modelName" and "modelId" extras.
                intent.putExtra("modelName", models.get(holder.getAdapterPosition()).getName());
                intent.putExtra("modelId", models.get(holder.getAdapterPosition()).getId());
                mContext.setResult(456, intent);
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView positionTv;
        private TextView modelNameTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            positionTv = itemView.findViewById(R.id.number_tv);
            modelNameTv = itemView.findViewById(R.id.model_name_tv);
        }
    }
}

/*
 * Multi-select list of ModelBean entries where row 0 is shown as 全部 and acts as select-all.
 * Tapping row 0 sets every row to the opposite of row 0's current state; tapping another row
 * toggles only it, and row 0 is then re-derived from whether rows 1 onward are all selected. After
 * each tap the list is redrawn and the selected indices and names are reported to the listener.
 * setSelect and clearAll change the flags without redrawing, so callers must notify the adapter
 * themselves.
 */
package com.xs.module_store.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_commom.data.ModelBean;
import com.xs.module_store.R;

import java.util.ArrayList;
import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {

    private Activity mContext;
    private List<ModelBean> models = new ArrayList<>();
    private List<ModelBean> selectBeans = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;

    public ModelAdapter(Activity mContext, List<ModelBean> models) {
        this.mContext = mContext;
        this.models = models;
    }

    @Override
    public ModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_store, parent, false);

        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (models.get(position).isSelected()) {
            holder.modelNameTv.setSelected(true);
        } else {
            holder.modelNameTv.setSelected(false);
        }
        // Row 0 always reads 全部 whatever name its bean carries.
        if (position == 0) {
            holder.modelNameTv.setText("全部");
        } else {
            holder.modelNameTv.setText(models.get(position).getName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                //判断多选的时候第一项位置
                if (position == 0) {
                    //如果当前第一项是选中的
                    if (models.get(0).isSelected()) {
                        // Row 0 was selected, so everything is cleared; otherwise the branch below
                        // selects every row.
                        for (int i = 0; i < models.size(); i++) {
                            models.get(i).setSelected(false);
                        }
                    } else {
                        for (int i = 0; i < models.size(); i++) {
                            models.get(i).setSelected(true);
                        }
                    }
                } else {
                    //判断当前第i项是否选中
                    if (models.get(position).isSelected()) {
                        models.get(position).setSelected(false);
                    } else {
                        models.get(position).setSelected(true);
                    }
                }

                // Keeps row 0 in step with the rest, e.g. with rows 1 and 2 both selected row 0
                // becomes selected, and deselecting row 2 clears it again.
                if (models.size() > 1) {
                    if (!checkAllSelect()) {
                        models.get(0).setSelected(false);
                    } else {
                        models.get(0).setSelected(true);
                    }
                }
                notifyDataSetChanged();

                List<Integer> positions = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // When all rows are selected position 0 is included, and its name is the bean's
                // own name, not 全部.
                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).isSelected()) {
                        positions.add(i);
                        names.add(models.get(i).getName());
                        selectBeans.add(models.get(i));
                    }
                }
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(positions, names);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Each position must be a valid index into models; flags change but nothing is redrawn here.
     */
    public void setSelect(List<Integer> positions) {
        if (positions != null) {
            for (int i = 0; i < positions.size(); i++) {
                models.get(positions.get(i)).setSelected(true);
            }
        }
    }

    /**
     * Starts at 1 so row 0 is ignored; an empty list or a list with only row 0 counts as all
     * selected.
     */
    public boolean checkAllSelect() {
        for (int i = 1; i < models.size(); i++) {
            if (!models.get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only resets flags; the caller must call notifyDataSetChanged to update the rows.
     */
    public void clearAll() {
        for (int i = 0; i < models.size(); i++) {
            models.get(i).setSelected(false);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView positionTv;
        private TextView modelNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            modelNameTv = itemView.findViewById(R.id.model_name_tv);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(List<Integer> positions, List<String> selectStr);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}

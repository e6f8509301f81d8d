/*
 * Binds a list of goods items into RecyclerView rows inflated from item_main_model. Each row shows
 * a cover image loaded by Glide with a center crop and 8 px rounded corners, the level name, the
 * title, the price after a yuan sign, the distance, the params joined into one line, and a check
 * badge shown only when the item has an inspect id. The list is kept by reference from the
 * constructor and read on every bind and count. Tapping a row looks up the holder's current
 * position and opens the store detail route through ARouter with the goods id.
 */
package com.xs.module_shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.module_shop.R;
import com.xs.module_shop.data.GoodPageBean;

import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {
    /**
     * Read at bind time, at click time and by getItemCount, so it must not be null and each index
     * used must exist in it.
     */
    private List<GoodPageBean.DataDTO> modelBeans;
    private Context mContext;
    private String TAG = "ModelAdapter";

    public ModelAdapter(Context mContext, List<GoodPageBean.DataDTO> goodPageBeans) {
        this.mContext = mContext;
        this.modelBeans = goodPageBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_model, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelAdapter.ViewHolder holder, int position) {
        // CenterCrop runs before RoundedCorners, so the 8 px radius is cut on the cropped frame
        // rather than on the source image.
        Glide.with(mContext).load(modelBeans.get(position).getCoverImgUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.modelHeadIv);
        holder.purityTv.setText(modelBeans.get(position).getLevelName());
        holder.modelNameTv.setText(modelBeans.get(position).getTitle());
        // The price goes through String.valueOf, so its text format follows the type that getPrice
        // returns.
        holder.priceTv.setText("￥ " + String.valueOf(modelBeans.get(position).getPrice()));
        // findViewById returns null when the inflated layout has no length_tv view, so the
        // distance is set only when that view was found.
        if (holder.distanceTv == null) {
            Log.d(TAG, "distance Tv is null");
        } else {
            Log.d(TAG, "disrance--" + modelBeans.get(position).getDistance());
            holder.distanceTv.setText(modelBeans.get(position).getDistance());
        }
        // Joins params with " |" between items and none after the last, e.g. ["A","B","C"] gives
        // "A |B |C". The loop stops one short of the last item; a one-item list skips it. With a
        // null or empty list, paramTv is cleared.
        List<String> paramList = modelBeans.get(position).getParamList();
        StringBuffer paraBuffer = new StringBuffer();
        if (paramList != null && !paramList.isEmpty()) {
            for (int i = 0; i < paramList.size() - 1; i++) {
                paraBuffer.append(paramList.get(i) + " |");
            }
            paraBuffer.append(paramList.get(paramList.size() - 1));
        }
        holder.paramTv.setText(paraBuffer);
        // TextUtils.isEmpty treats null and "" alike, so the badge is hidden in both cases.
        if (TextUtils.isEmpty(modelBeans.get(position).getInspectId())) {
            holder.gubaoCheckImageView.setVisibility(View.GONE);
        } else {
            holder.gubaoCheckImageView.setVisibility(View.VISIBLE);
        }
        // A fresh listener is set on every bind and replaces the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, because the bound position can go
                // stale once items move; NO_POSITION means the row is being removed or is waiting
                // for layout.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String inspectId = modelBeans.get(position).getInspectId();
                // The goods id is sent as a string extra named "goodId", converted with
                // String.valueOf.
                ARouter.getInstance().build("/store_activity/detail_store").withString("goodId", String.valueOf(modelBeans.get(position).getGoodsId())).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelBeans.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the references instead of
     * searching the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView modelHeadIv, gubaoCheckImageView;
        private TextView purityTv, priceTv, modelNameTv, distanceTv, paramTv;

        public ViewHolder(View view) {
            super(view);
            modelHeadIv = view.findViewById(R.id.model_picture_iv);
            purityTv = view.findViewById(R.id.purity_tv);
            priceTv = view.findViewById(R.id.price_tv);
            modelNameTv = view.findViewById(R.id.model_name_tv);
            paramTv = view.findViewById(R.id.param_tv);
            distanceTv = view.findViewById(R.id.length_tv);
            gubaoCheckImageView = view.findViewById(R.id.gubao_check_iv);
        }
    }
}

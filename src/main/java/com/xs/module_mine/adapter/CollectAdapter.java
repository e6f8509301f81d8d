/*
 * Binds collected items to RecyclerView rows inflated from item_collect, showing each item's
 * image, price and name along with its store's avatar and user name. Tapping a row's cancel view
 * passes the item's targetId to the listener set through setOnCancelCollectListener. Tapping the
 * row itself routes to the store detail screen with the same id as "goodId". The constructor keeps
 * the caller's list by reference, so the caller must notify the adapter after changing that list.
 */
package com.xs.module_mine.adapter;

import android.content.Context;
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
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_mine.R;
import com.xs.module_mine.bean.ResponseCollectBean;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {

    private String TAG = "CollectAdapter";
    private Context mContext;
    /**
     * The empty default is replaced by the constructor argument, so row count and binding always
     * follow the caller's list object.
     */
    private List<ResponseCollectBean> list = new ArrayList<>();
    /**
     * Stays null until setOnCancelCollectListener is called; cancel taps are silently ignored
     * while it is null.
     */
    private OnCancelCollectListener onCancelCollectListener;

    public CollectAdapter(Context context, List<ResponseCollectBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Logs the whole bean as JSON on every bind, including when a recycled row is rebound.
        ResponseCollectBean data = list.get(position);
        Logger.d(TAG, "data--" + JsonUtils.toJson(data));
        // Glide applies the transforms in order: the image is center-cropped first, then the
        // cropped result gets 8 px rounded corners.
        Glide.with(mContext).load(data.getHeadImgUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.modelHeadIv);

        // The yen sign is prepended to String.valueOf of the price, so the number is shown
        // unformatted.
        holder.priceTv.setText("¥" + String.valueOf(data.getPrice()));
        holder.modelDesTv1.setText(data.getTargetName());
        // Store info is dereferenced without a check, so every bean must carry it or binding
        // throws.
        ResponseCollectBean.StoreInfoDTO stinfo = data.getStoreInfo();
        Glide.with(mContext).load(stinfo.getStoreHeadImgUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(holder.userHeadIv);
        holder.userNameTv.setText(stinfo.getUserName());



        // Listeners are set again on every bind so that a recycled holder captures the current
        // row's data rather than the data of the row it showed before.
        holder.cancelCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelCollectListener != null) {
                    onCancelCollectListener.onCancelCollect(data.getTargetId());
                }
            }
        });

        //跳转至商品页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/store_activity/detail_store")
                        .withString("goodId", data.getTargetId())
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The field is read at click time, so a listener set after rows are bound still applies to
     * them.
     */
    public void setOnCancelCollectListener(OnCancelCollectListener onCancelCollectListener) {
        this.onCancelCollectListener = onCancelCollectListener;
    }

    /**
     * Receives the targetId of the tapped row; removing the row and notifying the adapter is left
     * to the implementer.
     */
    public interface OnCancelCollectListener {
        void onCancelCollect(String targetId);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView userHeadIv;
        private TextView userNameTv;
        private ImageView modelHeadIv;
        private TextView modelDesTv1, modelDesTv2;
        private TextView priceTv;
        private TextView cancelCollectTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userHeadIv = itemView.findViewById(R.id.user_head_iv);
            userNameTv = itemView.findViewById(R.id.user_name_tv);
            modelHeadIv = itemView.findViewById(R.id.model_head_iv);
            modelDesTv1 = itemView.findViewById(R.id.model_desp_1_tv);
            modelDesTv2 = itemView.findViewById(R.id.model_desp_2_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            cancelCollectTv = itemView.findViewById(R.id.cancel_collect_tv);
        }
    }
}

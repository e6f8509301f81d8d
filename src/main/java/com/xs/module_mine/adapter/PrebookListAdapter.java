/*
 * Renders pre-booking entries in rows from item_prebook, showing a status icon, a time range, the
 * price, an outlier count, and the model's name and image. Tapping a row routes to the pre-booking
 * detail screen with the entry's id and userId. The contact view opens the phone dialer filled
 * with the entry's number. Each holder records the error label's layout text and colors once, so
 * binding a row with no outliers can restore them on a recycled view.
 */
package com.xs.module_mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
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
import com.xs.lib_base.utils.StringUtils;
import com.xs.module_mine.R;
import com.xs.module_mine.bean.ResponsePrebookBean;

import java.util.ArrayList;
import java.util.List;

public class PrebookListAdapter extends RecyclerView.Adapter<PrebookListAdapter.ViewHolder> {

    /**
     * Used both by Glide and to start the dial intent.
     */
    private Context mCOntext;
    private List<ResponsePrebookBean.DataDTO> list = new ArrayList<>();
    private String TAG = "PrebookListAdapter";

    public PrebookListAdapter(Context mCOntext, List<ResponsePrebookBean.DataDTO> list) {
        this.mCOntext = mCOntext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prebook, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePrebookBean.DataDTO dataDTO = list.get(position);
        Logger.d(TAG, "dataDTO " + JsonUtils.toJson(dataDTO));
        //预约状态
        holder.prebookStateIv.setSelected(dataDTO.getStatus() == 0);
        // The time text is only set when beginTime is longer than 16 characters; otherwise the
        // view keeps whatever it showed before. For a value shaped like "yyyy-MM-dd HH:mm:ss",
        // replacing '-' with '.' and taking substring(5,16) gives "MM.dd HH:mm". The endTime's
        // substring(11,16) gives "HH:mm", so the label reads "MM.dd HH:mm - HH:mm". endTime must
        // also reach 16 characters.
        if (dataDTO.getBeginTime().length() > 16){
            String beginTimeStamp = dataDTO.getBeginTime().replace("-",".").substring(5,16);
            String endTimeStamp = dataDTO.getEndTime().replace("-",".").substring(11,16);
            holder.prebookTimeTv.setText(beginTimeStamp + " - " + endTimeStamp);
        }

        //预约价格
        holder.priceTv.setText(StringUtils.DeleteZero(dataDTO.getPrice()));

        //是否异常
        if (dataDTO.getOutlierQuantity() > 0) {
            // The count is followed by a suffix meaning "items abnormal". The color is the
            // layout's own ColorStateList, which can react to the selected state set on the next
            // line.
            holder.errorTv.setText(dataDTO.getOutlierQuantity() + "项异常");
            holder.errorTv.setSelected(true);
            holder.errorTv.setTextColor(holder.defaultErrorColors);
            holder.errorInfoIv.setVisibility(View.VISIBLE);

        } else {
            //没有异常
            holder.errorTv.setText(holder.defaultErrorText);
            // Both branches must set text, selection, color and icon visibility because holders
            // are recycled. This branch restores the layout's default text but uses a fixed gray
            // color, and GONE removes the icon's space from the row.
            holder.errorTv.setSelected(false);
            holder.errorTv.setTextColor(Color.parseColor("#999999"));
            holder.errorInfoIv.setVisibility(View.GONE);

        }

        //型号信息
        holder.modelInfoTv.setText(dataDTO.getModelName());

        // Recreated on every bind so that the captured dataDTO is the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到预约单详情页
                ARouter.getInstance()
                        .build("/mine_activity/Prebook_Detail")
                        .withString("id", dataDTO.getId())
                        .withString("userId", dataDTO.getUserId())
                        .navigation();
            }
        });

        //设置model的图片
        Glide.with(mCOntext).load(dataDTO.getModelImg())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.modelHeaderIv);

        //联系门店，拨打门店电话
        holder.contractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataDTO.getPhone()));
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                mCOntext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row views plus the error label's initial text and colors, which onBindViewHolder
     * relies on to undo the outlier styling.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView prebookStateIv;
        private TextView prebookTimeTv;
        private ImageView modelHeaderIv;
        private TextView modelInfoTv;
        private TextView priceTv;
        private TextView errorTv;
        private ImageView errorInfoIv;
        private TextView contractTv;
        private CharSequence defaultErrorText;
        private ColorStateList defaultErrorColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            prebookStateIv = itemView.findViewById(R.id.prebook_state_iv);
            modelHeaderIv = itemView.findViewById(R.id.model_picture_iv);
            modelInfoTv = itemView.findViewById(R.id.model_info_tv);
            errorTv = itemView.findViewById(R.id.error_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            prebookTimeTv = itemView.findViewById(R.id.prebook_time);
            contractTv = itemView.findViewById(R.id.contract_tv);
            errorInfoIv = itemView.findViewById(R.id.error_tv_iv);
            // Captured in the constructor, before any bind changes errorTv, so these are the
            // values from the inflated layout.
            defaultErrorText = errorTv.getText();
            defaultErrorColors = errorTv.getTextColors();


        }

    }
}

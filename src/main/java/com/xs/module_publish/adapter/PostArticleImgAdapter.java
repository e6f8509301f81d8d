/*
 * Shows a read-only list of images loaded from string sources with Glide. Each image gets a center
 * crop and 8-pixel rounded corners and is cached on disk. Only the first six positions show their
 * image, and rows have no click handling.
 */
package com.xs.module_publish.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.module_publish.R;

import java.util.List;

public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyViewHolder> {
    private String TAG = "PostArticleImgAdapter";

    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private List<String> mDatas;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    public PostArticleImgAdapter(Context context, List<String> mDatas) {

        this.mDatas = mDatas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_post_activity, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // From position 6 only the image view is hidden, while its item view still takes a slot
        // and the image still loads. Both branches are needed because holders are recycled.
        if(i >= 6) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "data--" + mDatas.get(i));
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // rebinding the same string can skip a reload.
        Glide.with(mContext)
                .load(mDatas.get(i))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View view) {//绑定控件
            super(view);
            imageView = view.findViewById(R.id.sdv);
        }
    }

}

package com.xs.module_store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.xs.module_store.data.DetailGoodBean;

import java.util.List;

/**
 * The goods' pictures in the detail page's pager. With two or more pictures the count is
 * endless, and each position is folded back onto a picture, so the carousel can keep advancing.
 */
public class ProductBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<DetailGoodBean.ResourceListDTO> list;

    public ProductBannerAdapter(Context mContext, List<DetailGoodBean.ResourceListDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        if (list.size() <= 1) return list.size();
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object item) {
        return view == item;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(list.get(position % list.size()).getUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

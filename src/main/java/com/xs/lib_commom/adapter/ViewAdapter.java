/*
 * Supplies ViewPager pages, one per image URL in the list. Each page is inflated from item_pager,
 * added to the container, and filled by Glide loading its URL. The page view itself is returned as
 * the key object, which isViewFromObject and destroyItem rely on. A tap on any page is forwarded
 * to an optional listener.
 */
package com.xs.lib_commom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xs.lib_commom.R;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter extends PagerAdapter {
    private String TAG = "ViewAdapter";
    private Context mContext;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list.
     */
    private List<String> mList = new ArrayList<>();



    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private OnPageItemClickListener onPageItemClickListener;

    public ViewAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        mList = data;
    }

    public interface OnPageItemClickListener {
        void onPageClick();
    }

    public void setOnPageItemClickListener(
            OnPageItemClickListener onPageItemClickListener) {
        this.onPageItemClickListener = onPageItemClickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so changed URLs are reloaded instead of keeping stale pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and added by hand; ViewPager needs the view
        // attached to the container before instantiateItem returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pager, null);
        container.addView(view);
        ImageView showIv = view.findViewById(R.id.show_iv);
        Glide.with(mContext)
                .load(mList.get(position))
                .into(showIv);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setting it after pages exist still works;
                // no page position is passed on.
                if (onPageItemClickListener != null) {
                    onPageItemClickListener.onPageClick();
                }
            }
        });

        return view;
    }

    /**
     * The cast assumes the container is a ViewPager; the method removes the view that
     * instantiateItem added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }


}

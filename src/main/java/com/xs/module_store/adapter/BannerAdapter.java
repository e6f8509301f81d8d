/*
 * Pages a list of HqCircleBean entries in a ViewPager, and each page lays the entry's product list
 * onto three product cells of one inflated layout. getCount reports Integer.MAX_VALUE when there
 * are two or more entries so the pager can keep swiping, and instantiateItem folds the pager
 * position back onto the list with a modulo. Each cell loads its cover and seller avatar with
 * Glide, fills title, price and level text, and on tap routes to the store detail screen with the
 * product's goods id. Pages are added to and removed from the container directly, so each page
 * view is its own key object.
 */
package com.xs.module_store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_commom.data.ProductBean;
import com.xs.module_store.R;
import com.xs.module_store.data.HqCircleBean;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<HqCircleBean> list;
    private String TAG = "BannerAdapter";

    public BannerAdapter(Context mContext, List<HqCircleBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        // A single entry gives exactly one page, so there is no endless swiping to wrap around.
        if (list.size() == 1) return 1;

        // With two or more entries the count is effectively unbounded; instantiateItem reduces
        // each position onto the real list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object item) {
        // The object returned by instantiateItem is the page view itself, so identity is the
        // match.
        return view == item;//当滑动的时候，新旧视图交替，判断标志
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Maps the virtual pager position onto a real entry, e.g. with 3 entries position 7 gives
        // entry 1.
        int entry = position % list.size();
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_main_banner, null);  //初始化布局文件
        for (int i = 0; i < list.get(entry).getHqList().size(); i++) {
            // Index 0 fills cell1, index 2 fills cell2, and every other index fills cell3.
            int cellId = 0;
            if (i == 0) {
                cellId = R.id.cell1;
            } else if (i == 2) {
                cellId = R.id.cell2;
            } else {
                cellId = R.id.cell3;
            }
            final ProductBean.DataDTO dataDTO = list.get(entry).getHqList().get(i);
            ConstraintLayout cellLl = layout.findViewById(cellId);
            ImageView modelNameIv = cellLl.findViewById(R.id.model_name_iv);
            Glide.with(mContext)
                    .load(dataDTO.getCoverImgUrl()) //图片地址
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))) //图片圆角
                    .into(modelNameIv); //显示在控件上
            TextView modelNameTv = cellLl.findViewById(R.id.model_name_tv);
            TextView modelPriceTv = cellLl.findViewById(R.id.model_price_tv);
            TextView levelTv = cellLl.findViewById(R.id.purity_tv);
            TextView userNameTv = cellLl.findViewById(R.id.user_name_tv);

            modelNameTv.setText(dataDTO.getTitle());
            // Titles longer than 12 characters are shrunk to text size 8 so they fit the cell.
            if (dataDTO.getTitle().length() > 12) {
                modelNameTv.setTextSize(8);
            }
            // The numeric price is turned into a string and passed through StringUtils.DeleteZero
            // before the yuan sign is prefixed.
            modelPriceTv.setText("￥ " + StringUtils.DeleteZero(String.valueOf(dataDTO.getPrice())));
            levelTv.setText(dataDTO.getLevelName());

            // Seller name and avatar are only filled when store info is present; otherwise those
            // views keep what the layout gives them.
            if (dataDTO.getStoreInfo() != null) {
                userNameTv.setText(dataDTO.getStoreInfo().getUserName());
                ImageView userHeadImg = cellLl.findViewById(R.id.user_head_iv);
                Glide.with(mContext)
                        .load(dataDTO.getStoreInfo().getUserHeadImgUrl()) //图片地址
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))) //图片圆角
                        .into(userHeadImg); //显示在控件上
            }
            cellLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dataDTO is final and per loop pass, so each cell's listener opens its own
                    // product's detail.
                    ARouter.getInstance().build("/store_activity/detail_store")
                            .withString("goodId", dataDTO.getGoodsId()).navigation();
                }
            });
        }
        //接下来是ViewPage获取展示页面的重点
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added for this position.
        container.removeView((View) object);
    }
}

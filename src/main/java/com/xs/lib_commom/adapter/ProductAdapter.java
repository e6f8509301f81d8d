/*
 * Binds product entries to list rows for a BaseQuickAdapter-driven RecyclerView. For each row,
 * convert fills the text fields, loads the cover image through Glide and shows or hides a badge.
 * It also makes a tap open the goods detail route with the item's goods id. ParseList flattens the
 * item's parameter list into the single line shown in the parameter field.
 */
package com.xs.lib_commom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_commom.R;
import com.xs.lib_commom.data.ProductBean;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBean.DataDTO, BaseViewHolder> {

    /**
     * Used as the Glide request scope for cover images.
     */
    private Context mContext;
    private List<ProductBean.DataDTO> list;

    public ProductAdapter(int layoutResId, Context context, List<ProductBean.DataDTO> data) {
        super(layoutResId, data);
        list = data;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean.DataDTO item) {
        // The price goes through String.valueOf and then StringUtils.DeleteZero before the "￥ "
        // prefix is added.
        helper.setText(R.id.purity_tv, item.getLevelName())
                .setText(R.id.price_tv, "￥ "+ StringUtils.DeleteZero(String.valueOf(item.getPrice())))
                .setText(R.id.model_name_tv, item.getTitle())
                .setText(R.id.param_tv, ParseList(item.getParamList()))
                .setText(R.id.length_tv, item.getDistance());
        // transforms applies CenterCrop first and RoundedCorners(8) second, so the corners are cut
        // from the already cropped image; swapping the order would round corners that the crop
        // then cuts away.
        Glide.with(mContext).load(item.getCoverImgUrl())
                .apply((new RequestOptions()).transforms(new CenterCrop(), new RoundedCorners(8)))
                .into((ImageView) helper.getView(R.id.model_picture_iv));
        // Both branches set visibility because row views are recycled: a badge hidden for one item
        // would otherwise stay hidden for the next item bound to that holder.
        if(TextUtils.isEmpty(item.getInspectId())){
            helper.getView(R.id.gubao_check_iv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.gubao_check_iv).setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, replacing the old one, so a tap always routes with
        // the goods id of the item currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/store_activity/detail_store")
                        .withString("goodId",item.getGoodsId())
                        .navigation();
            }
        });
    }

    /**
     * Joins entries with " | ", with no separator after the last one: ["a","b","c"] gives "a | b |
     * c", ["a"] gives "a", and both an empty list and null give "".
     */
    private String ParseList(List<String> data) {
        StringBuffer stringBuffer = new StringBuffer();
        if (data != null) {
            if (data.size() == 0) {
                return "";
            } else {
                for (int i = 0; i < data.size() - 1; i++) {
                    stringBuffer.append(data.get(i)+" | ");
                }
                stringBuffer.append(data.get(data.size() - 1));
            }
        }
        return stringBuffer.toString();
    }

}

/*
 * Shows one published goods item passed in through the fragment arguments: price, grade,
 * parameters, description, location, a shop summary and an image carousel, with a bottom bar
 * chosen by whether the stored user id matches the store owner's id. initView binds the views and
 * click listeners. initData then fills them, asks the view model for shop info and starts the
 * auto-advance timer, so it depends on initView having run first. initListener observes three
 * view-model results: shop info fills the shop line, a positive goods count opens order
 * confirmation, and a collect success flips the collect state. The Handler and CircleRunnable
 * share the pause and isTouch flags; start() arms the loop and onDestroyView stops it.
 */
package com.xs.module_store.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.dialog.BigImageDialog;
import com.xs.lib_commom.dialog.ChargeDialog;
import com.xs.module_store.R;
import com.xs.module_store.adapter.ProductBannerAdapter;
import com.xs.module_store.adapter.ProductDetailAdapter;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.viewmodel.ProductDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class NormalPublishDetailFragment extends BaseMvvmFragment<ProductDetailViewModel> implements View.OnClickListener {
    private String TAG = "NormalPublishDetailFragment";
    private TextView priceTv;
    private TextView purityTv;
    private TextView paramTv;
    private LinearLayout saveLl;
    private TextView collectTv;
    private ImageView collectIv;
    private TextView locationTv;
    private ImageView shopHeadIv;
    private TextView shopInfoTv;
    private TextView shopNameTv;
    private TextView descriptionTv;
    private TextView chatTv;
    private ViewPager viewPager;
    private TextView numberTv;
    private TextView goShopTv;
    private TextView editTv;
    private TextView buyTv;
    /**
     * Read from the arguments in initData; the click handlers and the carousel runnable all read
     * it, so they assume initData has already run.
     */
    private DetailGoodBean detailGoodBean;
    private ChargeDialog chargeDialog;
    private FrameLayout bottomNormalEditBr;
    private FrameLayout bottomNormalFr;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    /**
     * Only passed on to the edit screen.
     */
    private boolean isSellOut = false;
    /**
     * Stays null until the baseInfo observer fires, and until then go-shop and chat return without
     * doing anything.
     */
    private ShopBaseInfoBean shopBaseInfoBean;
    private Handler mHandler = new Handler();
    /**
     * A single instance, so removeCallbacks in start() and onDestroyView cancels exactly the
     * pending post.
     */
    private CircleRunnable runnable = new CircleRunnable();
    /**
     * Starts true, so the runnable does nothing until start() clears it; onDestroyView sets it
     * again.
     */
    private boolean pause = true;
    /**
     * While true, the runnable skips the page advance but keeps rescheduling itself.
     */
    private boolean isTouch = false;
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private final int INTERVAL = 5 * 1000;

    @Override
    protected int setLayout() {
        return R.layout.fragment_normal_detail;
    }

    @Override
    protected void initData() {
        // The arguments must carry a "detailGoodBean" Parcelable, because every following line
        // dereferences it.
        detailGoodBean = getArguments().getParcelable("detailGoodBean");
        isSellOut = getArguments().getBoolean("isSellOut", false);
        priceTv.setText(StringUtils.DeleteZero(String.valueOf(detailGoodBean.getPrice())));
        purityTv.setText(detailGoodBean.getLevelName());
        Logger.d(TAG, "param list " + detailGoodBean.getParamList().toString());
        // Appends the bracket-stripped List.toString of paramList to the title; for example, title
        // "T" with list [a, b] gives "T a, b". Brackets inside the elements are stripped as well.
        paramTv.setText(detailGoodBean.getTitle() + " " + detailGoodBean.getParamList().toString().replace("[", "").replace("]", ""));
        // Bound here rather than in initView, but still through mRootView, which is already set by
        // this point.
        saveLl = mRootView.findViewById(R.id.save_ll);
        saveLl.setOnClickListener(this);
        // An isCollect value of 1 marks both collect views as selected, and any other value leaves
        // them unselected; the collectSuccess observer later flips from this state.
        collectTv.setSelected(detailGoodBean.getIsCollect() == 1);
        collectIv.setSelected(detailGoodBean.getIsCollect() == 1);
        descriptionTv.setText(detailGoodBean.getDescription());
        // Without a geo object the whole location line is hidden instead of showing empty text.
        if (detailGoodBean.getGeo() != null) {
            locationTv.setText(detailGoodBean.getGeo().getAddress());
        } else {
            locationTv.setVisibility(View.GONE);
        }
        // Loads the owner head image straight away with an 8-pixel corner radius; the shop-info
        // observer loads it again from storeSimpleInfo once that result arrives.
        if (detailGoodBean.getStoreInfo() != null) {
            Glide.with(getContext()).load(detailGoodBean.getStoreInfo().getUserHeadImgUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                    .into(shopHeadIv);
        }
        Logger.d(TAG, "userId " + MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class));
        Logger.d(TAG, "good userId " + (detailGoodBean.getStoreInfo() != null ? detailGoodBean.getStoreInfo().getUserId() : null));
        // Only the store owner gets the edit bar. With no store info, or a different stored
        // UserId, the chat/buy bar is shown instead.
        if (detailGoodBean.getStoreInfo() != null && detailGoodBean.getStoreInfo().getUserId().equals(MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class))) {
            bottomNormalEditBr.setVisibility(View.VISIBLE);
            bottomNormalFr.setVisibility(View.GONE);
        } else {
            bottomNormalEditBr.setVisibility(View.GONE);
            bottomNormalFr.setVisibility(View.VISIBLE);
        }
        // Uses getParam(), which is a different list from the getParamList() values shown in
        // paramTv.
        ProductDetailAdapter adapter = new ProductDetailAdapter(getContext(),detailGoodBean.getParam());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Without store info no shop request is made here, so shopBaseInfoBean stays unset.
        if (detailGoodBean.getStoreInfo() != null) {
            viewModel.getBaseShopInfo(String.valueOf(detailGoodBean.getStoreInfo().getStoreId()));
        }
        Logger.d(TAG, "size " + detailGoodBean.getResourceList().size());
        ProductBannerAdapter productBannerAdapter = new ProductBannerAdapter(getContext(), detailGoodBean.getResourceList());
        viewPager.setAdapter(productBannerAdapter);
        // Keeps the "n/total" counter in step with the page the user lands on.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo folds the page position onto the image list; for example, position 4
                // with 3 images gives pos 1 and the text "2/3". The list must be non-empty,
                // because a size of 0 makes the modulo throw ArithmeticException.
                int pos = position % detailGoodBean.getResourceList().size();
                numberTv.setText((pos + 1) + "/" + detailGoodBean.getResourceList().size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Schedules the first automatic advance INTERVAL (5 s) from now.
        start();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created once here; isChargeDialog shows this same instance each time access is missing.
        chargeDialog = new ChargeDialog(requireContext());
        priceTv = mRootView.findViewById(R.id.model_price_tv);
        purityTv = mRootView.findViewById(R.id.purity_tv);
        paramTv = mRootView.findViewById(R.id.param_tv);
        collectTv = mRootView.findViewById(R.id.collect_tv);
        collectIv = mRootView.findViewById(R.id.collect_iv);
        locationTv = mRootView.findViewById(R.id.location_tv);
        shopHeadIv = mRootView.findViewById(R.id.shop_head_iv);
        shopInfoTv = mRootView.findViewById(R.id.shop_info_tv);
        shopNameTv = mRootView.findViewById(R.id.shop_name_tv);
        descriptionTv = mRootView.findViewById(R.id.descript_tv);
        chatTv = mRootView.findViewById(R.id.chat_tv);
        // The chat, go-shop, edit and buy views share the fragment's onClick, which tells them
        // apart by view id.
        chatTv.setOnClickListener(this);
        viewPager = mRootView.findViewById(R.id.detail_vp);
        numberTv = mRootView.findViewById(R.id.number_tv);
        goShopTv = mRootView.findViewById(R.id.go_shop_tv);
        goShopTv.setOnClickListener(this);
        editTv = mRootView.findViewById(R.id.edit_tv);
        editTv.setOnClickListener(this);
        buyTv = mRootView.findViewById(R.id.buy_tv);
        buyTv.setOnClickListener(this);
        bottomNormalEditBr = mRootView.findViewById(R.id.detail_bottom_edit_bar);
        bottomNormalFr = mRootView.findViewById(R.id.detail_bottom_bar);
        recyclerView = mRootView.findViewById(R.id.param_detail_rv);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        toolbar = mRootView.findViewById(R.id.tool_bar);
        // The navigation icon closes the whole host activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Reads the IsAccess flag from MMKV, defaulting to false. When the flag is false it shows the
     * charge dialog, and it returns the flag so callers can bail out.
     */
    public Boolean isChargeDialog() {
        boolean isAccess = MmkvHelper.getInstance().getMmkv().getBoolean(MmkvKey.IsAccess.name(), false);
        if (!isAccess) {
            chargeDialog.show();
        }
        return isAccess;
    }

    @Override
    protected void initListener() {
        // Observing with the fragment as lifecycle owner delivers results only while the fragment
        // is active.
        viewModel.baseInfo.observe(this, new Observer<ShopBaseInfoBean>() {
            @Override
            public void onChanged(ShopBaseInfoBean shopBaseInfoBean) {
                Logger.e(TAG, "get ShopInfoBean " + JsonUtils.toJson(shopBaseInfoBean));
                NormalPublishDetailFragment.this.shopBaseInfoBean = shopBaseInfoBean;
                ShopBaseInfoBean.StatisticDicDTO statisticDic = NormalPublishDetailFragment.this.shopBaseInfoBean.getStatisticDic();
                if (statisticDic != null) {
                    String detail = "";
                    String job = "";
                    String license = "";
                    if (NormalPublishDetailFragment.this.shopBaseInfoBean.getJobYear() > 0) {
                        job = " 从业" + NormalPublishDetailFragment.this.shopBaseInfoBean.getJobYear() + "年";
                    }
                    // The licence suffix is added only when the shop has at least one resource
                    // entry.
                    if (NormalPublishDetailFragment.this.shopBaseInfoBean.getResourceList() != null && NormalPublishDetailFragment.this.shopBaseInfoBean.getResourceList().size() > 0) {
                        license = " 营业执照";
                    }
                    if (NormalPublishDetailFragment.this.shopBaseInfoBean.getJobYear() > 0) {
                        detail = " 从业" + NormalPublishDetailFragment.this.shopBaseInfoBean.getJobYear() + "年";
                    } else {
                        detail = job;
                    }
                    // For example, goodsNum 12, sellNum 3, jobYear 5 and one resource give "发布12
                    // 已售3 从业5年 营业执照". A jobYear of 0 or less drops the years part.
                    String info = "发布" + statisticDic.getGoodsNum() + "  已售" + statisticDic.getSellNum() + detail + license;
                    NormalPublishDetailFragment.this.shopInfoTv.setText(info);
                    // Tapping the summary opens the shop's resource images in a BigImageDialog. An
                    // empty but non-null list still opens the dialog, with no URLs.
                    NormalPublishDetailFragment.this.shopInfoTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // shops without a licence have no resource list
                            if (NormalPublishDetailFragment.this.shopBaseInfoBean.getResourceList() == null) {
                                return;
                            }
                            // Collects the URLs in list order, so the dialog shows them in that
                            // order.
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < NormalPublishDetailFragment.this.shopBaseInfoBean.getResourceList().size(); i++) {
                                list.add(NormalPublishDetailFragment.this.shopBaseInfoBean.getResourceList().get(i).getUrl());
                            }
                            BigImageDialog bigImageDialog = new BigImageDialog(getContext());
                            bigImageDialog.setImageUrl(list);
                            bigImageDialog.show();
                        }
                    });
                }
                // Replaces the shop name, and the head image loaded in initData, with the
                // store-simple-info values.
                ShopBaseInfoBean.StoreSimpleInfoDTO storeSimpleInfo = NormalPublishDetailFragment.this.shopBaseInfoBean.getStoreSimpleInfo();
                if (storeSimpleInfo != null) {
                    NormalPublishDetailFragment.this.shopNameTv.setText(storeSimpleInfo.getUserName());
                    Glide.with(NormalPublishDetailFragment.this.getContext())
                            .load(storeSimpleInfo.getUserHeadImgUrl())
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                            .into(NormalPublishDetailFragment.this.shopHeadIv);
                }
            }
        });
        // Answers the buy click: a parsed count above zero opens order confirmation for this goods
        // id, while null or zero does nothing. A non-numeric string throws NumberFormatException.
        viewModel.goodNum.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String goodNum) {
                if (goodNum != null) {
                    if (Integer.valueOf(goodNum) > 0) {
                        ARouter.getInstance().build("/transaction_activity/order_confirm")
                                .withString("goodId", detailGoodBean.getGoodsId())
                                .navigation();
                    }
                }
            }
        });
        viewModel.collectSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Both views are set from collectIv's old state, and collectTv is set first,
                    // so after the two lines the views agree; swapping the order would leave them
                    // opposite.
                    collectTv.setSelected(!collectIv.isSelected());
                    collectIv.setSelected(!collectIv.isSelected());
                }

            }
        });

    }

    /**
     * Clearing pause and removing any pending post before posting again keeps repeated calls from
     * running two loops.
     */
    public void start() {
        pause = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, INTERVAL);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the loop before the views are torn down, so a late run cannot touch a destroyed
        // ViewPager.
        pause = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    /**
     * Each run advances one page with animation and reposts itself. Once pause is true it neither
     * advances nor reposts, which ends the chain.
     */
    class CircleRunnable implements Runnable {

        @Override
        public void run() {
            if (!pause) {
                if (!isTouch) {
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentItem + 1);
                    // Shows the counter once more than one page view is attached.
                    if (viewPager.getChildCount() > 1) {
                        int pos = currentItem % detailGoodBean.getResourceList().size();
                        if (numberTv.getVisibility() != View.VISIBLE) {
                            numberTv.setVisibility(View.VISIBLE);
                        }

                    }
                }
                // Reposted only inside the not-paused branch, so a single paused run ends the
                // loop.
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    }

    /**
     * Go-shop, chat and buy are gated by the access check, while edit and collect are not. Go-shop
     * and chat read shopBaseInfoBean, so they do nothing until the shop info result has arrived.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_shop_tv) {
            if (!isChargeDialog()) return;
            // Go-shop hands on both the owner's user id and the store id from storeSimpleInfo.
            if (shopBaseInfoBean == null || shopBaseInfoBean.getStoreSimpleInfo() == null) return;
            ARouter.getInstance().build("/shop_activity/shop")
                    .withString("userId", shopBaseInfoBean.getStoreSimpleInfo().getUserId())
                    .withString("storeId", shopBaseInfoBean.getStoreSimpleInfo().getStoreId())
                    .navigation();
        } else if (id == R.id.chat_tv) {
            if (!isChargeDialog()) return;
            if (shopBaseInfoBean == null || shopBaseInfoBean.getStoreSimpleInfo() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("orderId", detailGoodBean.getGoodsId());
            // The chat target is the owner's user id prefixed with "ot_", passed both in the
            // bundle and as the conversation target; the goods id travels as "orderId".
            bundle.putString("targetId", "ot_" + shopBaseInfoBean.getStoreSimpleInfo().getUserId());
            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, "ot_" + shopBaseInfoBean.getStoreSimpleInfo().getUserId(), "title", bundle);
        } else if (id == R.id.buy_tv) {
            if (!isChargeDialog()) return;
            // Buy does not navigate here; it queries the stock count, and the goodNum observer
            // navigates when it is positive.
            viewModel.queryGoodNum(detailGoodBean.getGoodsId());
        } else if (id == R.id.edit_tv) {
            // Edit reopens the publish screen for this goods id and passes the sold-out flag
            // along.
            ARouter.getInstance().build("/publish_activity/publish")
                    .withString("id", detailGoodBean.getGoodsId())
                    .withBoolean("isSellOut", isSellOut)
                    .navigation();
        } else if (id == R.id.save_ll) {
            // The collect view changes only after the view model reports success through
            // collectSuccess.
            viewModel.collect(detailGoodBean.getGoodsId());
        }
    }
}

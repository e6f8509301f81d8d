/*
 * Shows one listing's detail screen, built from a DetailGoodBean passed in the arguments: a photo
 * banner, price, grade, parameters, location, seller card and inspection report. initView binds
 * every view first. initData then fills the views and sends ProductDetailViewModel requests. The
 * LiveData observers registered in initListener apply the replies: shop info, inspection report,
 * stock check, recycle quote, recycle result and collect toggle. When the stored UserId matches
 * the store owner, the bottom area shows an edit bar instead of the buy bar, plus a recycle action
 * for merchant-bound users. A Handler-posted runnable advances the banner every five seconds until
 * onDestroy removes it.
 */
package com.xs.module_store.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.InspectionReportView;
import com.xs.lib_commom.bean.HardwareItem;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.dialog.BigImageDialog;
import com.xs.lib_commom.dialog.ChargeDialog;
import com.xs.module_store.R;
import com.xs.module_store.adapter.ProductBannerAdapter;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.view.RecycleDialog;
import com.xs.module_store.viewmodel.ProductDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HqPublishDetailFragment extends BaseMvvmFragment<ProductDetailViewModel> implements View.OnClickListener {
    private String TAG = "HqPublishDetailFragment";

    private Toolbar toolbar;
    private TextView repackTv, locationTv, collectTv, numberTv, priceTv, purityTv, buyTv, paramTv, goShopTv, chatTv;
    private LinearLayout saveLl;
    private ImageView collectIv;
    /**
     * Filled by the baseInfo observer. It stays null until that reply arrives, which is why the
     * shop and chat clicks return early while it is null.
     */
    private ShopBaseInfoBean shopBaseInfoBean;
    private ChargeDialog chargeDialog;
    private DetailGoodBean detailGoodBean;
    private ImageView shopHeadIv;
    private TextView shopNameTv;
    private TextView shopInfoTv;
    private TextView editTv;
    private ViewPager viewPager;
    private InspectionReportView reportView;
    private TextView functionDetailTv;
    private TextView appreanceDetailTv;
    /**
     * Read from the arguments and only forwarded to the edit screen.
     */
    private boolean isSellOut = false;
    private FrameLayout bottomNormalFr;
    private ConstraintLayout bottomNormalEditBr;
    private RecycleDialog recycleDialog;
    private TextView recycleTv;
    /**
     * Recycle quote set by the revalution observer. It stays null if reevaluation was never
     * requested (user not merchant-bound) or has not replied yet, and it is handed as-is to
     * RecycleDialog.
     */
    private String recycleValue;

    @Override
    protected int setLayout() {
        return R.layout.fragment_hq_detail;
    }

    @Override
    protected void initData() {
        // The arguments must carry detailGoodBean, because every later step in this method
        // dereferences it.
        detailGoodBean = getArguments().getParcelable("detailGoodBean");
        Logger.d(TAG, "detail goods bean " + JsonUtils.toJson(detailGoodBean));
        isSellOut = getArguments().getBoolean("isSellOut", false);
        // The reply lands in the inspectionDetailBean observer, which fills the report view and
        // the repair and function summaries.
        viewModel.getInspectionDetail(detailGoodBean.getInspectId());
        priceTv.setText(StringUtils.DeleteZero(String.valueOf(detailGoodBean.getPrice())));
        purityTv.setText(detailGoodBean.getLevelName());
        // The list's toString brackets are stripped to form a readable line. For example, a list
        // printing as [8GB, 256GB] under title X gives "X 8GB, 256GB".
        paramTv.setText(detailGoodBean.getTitle() + " " + detailGoodBean.getParamList().toString().replace("[", "").replace("]", ""));
        // An isCollect of 1 means collected, and any other value shows the uncollected state. Both
        // views must start equal because the collectSuccess observer flips them based on
        // collectIv.
        collectTv.setSelected(detailGoodBean.getIsCollect() == 1);
        collectIv.setSelected(detailGoodBean.getIsCollect() == 1);
        String userId = MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class);
        // The current user owns this listing: show the edit bar instead of the buy bar. No stored
        // UserId (nobody logged in) owns nothing.
        if (detailGoodBean.getStoreInfo() != null && detailGoodBean.getStoreInfo().getUserId().equals(userId)) {
            bottomNormalEditBr.setVisibility(View.VISIBLE);
            bottomNormalFr.setVisibility(View.GONE);
            // Only a merchant-bound owner gets the recycle action. reevaluation fetches the quote
            // early so recycleValue is ready before the dialog is opened.
            boolean isBind = MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsBindMerchant.name());
            if (isBind){
                recycleTv.setVisibility(View.VISIBLE);
               viewModel.reevaluation(detailGoodBean.getInspectId());
            }else {
                recycleTv.setVisibility(View.GONE);
            }
        } else {
            bottomNormalEditBr.setVisibility(View.GONE);
            bottomNormalFr.setVisibility(View.VISIBLE);
        }
        if (detailGoodBean.getGeo() != null) {
            locationTv.setText(detailGoodBean.getGeo().getAddress());
            locationTv.setSelected(true);
        } else {
            // Without geo data the location row is hidden instead of showing an empty label.
            locationTv.setVisibility(View.GONE);
        }
        ProductBannerAdapter productBannerAdapter = new ProductBannerAdapter(getContext(), detailGoodBean.getResourceList());
        viewPager.setAdapter(productBannerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps any page position onto the photo list and assumes at least one
                // photo. For example, position 7 with 3 photos gives index 1, shown as "2/3".
                int current = position % detailGoodBean.getResourceList().size();
                numberTv.setText(current + 1 + "/" + detailGoodBean.getResourceList().size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first photo without a scroll animation.
        viewPager.setCurrentItem(0, false);

        if (detailGoodBean.getStoreInfo() != null) {
            // The store id is sent as a string, and the reply fills the seller card through the
            // baseInfo observer.
            viewModel.getBaseShopInfo(String.valueOf(detailGoodBean.getStoreInfo().getStoreId()));
        }
        
        // The field initializer already creates a Handler, so this only matters if the field is
        // null. start() then queues the first banner tick.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        start();


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before any listener is attached, so isChargeDialog can show it from any click.
        chargeDialog = new ChargeDialog(requireContext());
        priceTv = mRootView.findViewById(R.id.model_price_tv);
        purityTv = mRootView.findViewById(R.id.purity_tv);
        saveLl = mRootView.findViewById(R.id.save_ll);
        saveLl.setOnClickListener(this);
        collectTv = mRootView.findViewById(R.id.collect_tv);
        collectIv = mRootView.findViewById(R.id.collect_iv);
        paramTv = mRootView.findViewById(R.id.param_tv);
        locationTv = mRootView.findViewById(R.id.location_tv);
        shopHeadIv = mRootView.findViewById(R.id.shop_head_iv);
        shopInfoTv = mRootView.findViewById(R.id.shop_info_tv);
        shopNameTv = mRootView.findViewById(R.id.shop_name_tv);
        goShopTv = mRootView.findViewById(R.id.go_shop_tv);
        goShopTv.setOnClickListener(this);
        chatTv = mRootView.findViewById(R.id.chat_tv);
        chatTv.setOnClickListener(this);
        viewPager = mRootView.findViewById(R.id.detail_vp);
        bottomNormalEditBr = mRootView.findViewById(R.id.detail_bottom_edit_bar);
        bottomNormalFr = mRootView.findViewById(R.id.detail_bottom_bar);
        recycleTv = mRootView.findViewById(R.id.recycle_tv);
        recycleTv.setOnClickListener(this);
        reportView = mRootView.findViewById(R.id.inspect_report_view);
        numberTv = mRootView.findViewById(R.id.number_tv);
        functionDetailTv = mRootView.findViewById(R.id.func_detail_tv);
        repackTv = mRootView.findViewById(R.id.repack_detail_tv);
        appreanceDetailTv = mRootView.findViewById(R.id.appreance_detail_tv);
        saveLl = mRootView.findViewById(R.id.save_ll);
        saveLl.setOnClickListener(this);
        editTv = mRootView.findViewById(R.id.edit_tv);
        editTv.setOnClickListener(this);
        toolbar = mRootView.findViewById(R.id.tool_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        buyTv = mRootView.findViewById(R.id.buy_tv);
        buyTv.setOnClickListener(this);
    }


    @Override
    protected void initListener() {
        // Reply to getBaseShopInfo. The stats line is built only when statistic data exists, while
        // the name and avatar depend separately on the simple store info.
        viewModel.baseInfo.observe(this, shopInfoBean -> {
            Logger.e(TAG, "get ShopInfoBean " + JsonUtils.toJson(shopInfoBean));
            shopBaseInfoBean = shopInfoBean;
            ShopBaseInfoBean.StatisticDicDTO statisticDicInfoBean = shopBaseInfoBean.getStatisticDic();

            if (statisticDicInfoBean != null) {
                String jobTime = "";
                String business = "";
                if (shopBaseInfoBean.getJobYear() > 0) {
                    jobTime = " 从业" + shopBaseInfoBean.getJobYear() + "年";
                }
                if (shopBaseInfoBean.getResourceList() != null && shopBaseInfoBean.getResourceList().size() > 0) {
                    business = " 营业执照";
                }
                if (shopBaseInfoBean.getJobYear() > 0) {
                    jobTime = " 从业" + shopBaseInfoBean.getJobYear() + "年";
                }

                // For example, goodsNum 12, sellNum 5, jobYear 3 and a non-empty resource list
                // give "发布12  已售5 从业3年 营业执照". A jobYear of 0 or an empty list drops that part.
                String shopInfo = "发布" + statisticDicInfoBean.getGoodsNum() + "  已售" + statisticDicInfoBean.getSellNum() + jobTime + business;
                shopInfoTv.setText(shopInfo);
                // Tapping the stats line opens the store's resource images, whose presence adds
                // the 营业执照 label, in a large-image dialog.
                shopInfoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> imageUrls = new ArrayList<>();
                        for (int i = 0; shopBaseInfoBean.getResourceList() != null && i < shopBaseInfoBean.getResourceList().size(); i++) {
                            // A fixed image-processing query is appended to each URL so the dialog
                            // shows a watermarked copy.
                            imageUrls.add(shopBaseInfoBean.getResourceList().get(i).getUrl() + "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_20,text_5pen54mp5ZyI,rotate_45,color_FFFFFF,shadow_45,t_30,g_east,x_10,y_10,fill_1");

                        }
                        // With no resource images the tap does nothing.
                        if (imageUrls.size() > 0) {
                            BigImageDialog bigImageDialog = new BigImageDialog(getContext());
                            bigImageDialog.setImageUrl(imageUrls);
                            bigImageDialog.show();
                        }

                    }
                });

            }
            ShopBaseInfoBean.StoreSimpleInfoDTO simpleInfoBean = shopBaseInfoBean.getStoreSimpleInfo();
            if (simpleInfoBean != null) {
                shopNameTv.setText(simpleInfoBean.getUserName());
                // RoundedCorners takes pixels, so the avatar is center-cropped and then given 8 px
                // corners.
                Glide.with(getContext()).load(simpleInfoBean.getUserHeadImgUrl()).
                        apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(shopHeadIv);
            }
        });
        // Reply to getInspectionDetail. A null bean leaves the report area untouched.
        viewModel.inspectionDetailBean.observe(this, bean -> {
            if (bean != null) {
                Logger.d(TAG, "data " + JsonUtils.toJson(bean));
                reportView.setInspectionDetailBean(bean);
                appreanceDetailTv.setText(bean.getData().getAppearances());
                StringBuffer repackStr = new StringBuffer();
                List<HardwareItem> hardwareItems = bean.getData().getHardwareItems();
                for (HardwareItem hardwareItem : hardwareItems) {
                    // Only abnormal hardware items with a positive item id count as repairs. Each
                    // reading gets a trailing comma, so readings A and B give "A,B,".
                    if (!hardwareItem.isNormal() && Long.valueOf(hardwareItem.getItemId()) > 0) {
                        repackStr.append(hardwareItem.getReadValue() + ",");
                    }
                }
                // If no item qualified, the fixed no-repair label is shown instead.
                if (TextUtils.isEmpty(repackStr.toString())) {
                    repackTv.setText("无拆修");
                } else {
                    repackTv.setText(repackStr);

                }
                int count = 0;
                for (int i = 0; i < bean.getData().getFunctionItems().size(); i++) {
                    if (!bean.getData().getFunctionItems().get(i).isNormal()) {
                        count++;
                    }
                }
                // With no abnormal function items the label keeps its layout text. For example,
                // two abnormal items show "2项异常".
                if (count > 0) {
                    functionDetailTv.setText(count + "项异常");
                }
            }
        });
        // Reply to queryGoodNum from the buy button. A positive stock count opens order
        // confirmation and closes this screen, while null or zero shows the delisted toast.
        viewModel.goodNum.observe(this, goodNum -> {
            if (goodNum != null && Integer.valueOf(goodNum) > 0) {
                ARouter.getInstance().build("/transaction_activity/order_confirm").withString("goodId", detailGoodBean.getGoodsId()).navigation();
                getActivity().finish();
            } else {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "该宝贝已下架", Toast.LENGTH_LONG);
            }
        });
        // A finished recycle opens the sell-order status page for the returned order id and closes
        // this screen.
        viewModel.recycleSuccess.observe(this,orderId -> {
            Logger.d(TAG, "result result--" + orderId);
            ARouter.getInstance().build("/transaction_activity/order_status_sell").withString("orderId", orderId).navigation();
            getActivity().finish();
        });
        // Stores the quote that the recycle button later passes to RecycleDialog.
        viewModel.revalution.observe(this, bean -> {
            recycleValue = bean.getData();
        });
        // Only a successful collect flips the state. collectTv is set from collectIv before
        // collectIv itself flips, so both end on the same new value.
        viewModel.collectSuccess.observe(this, result -> {
            if (result) {
                collectTv.setSelected(!collectIv.isSelected());
                collectIv.setSelected(!collectIv.isSelected());
            }
        });
    }


    /**
     * Starts or restarts the banner timer by clearing pause and scheduling one tick after
     * INTERVAL.
     */
    public void start() {

        pause = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            // Removing the runnable first keeps a single pending tick even when start() is called
            // again.
            mHandler.postDelayed(runnable, INTERVAL);
        }
    }


    private Handler mHandler = new Handler();
    /**
     * Starts true, so no tick advances the banner until start() clears it. This class never sets
     * it back to true.
     */
    private boolean pause = true;
    private boolean click = false;

    /**
     * Banner auto-advance period in milliseconds.
     */
    private final int INTERVAL = 5000;
    private CircleRunnable runnable = new CircleRunnable();

    /**
     * Each tick advances the banner one page and then re-posts itself, forming a 5-second loop.
     */
    class CircleRunnable implements Runnable {

        @Override
        public void run() {
            // Once pause is true the tick is not re-posted, so the loop stops.
            if (!pause) {
                //handler自带方法实现定时器
                //判断用户是否是触摸状态，倒计时等待
                if (!click) {
                    int currentItem = viewPager.getCurrentItem();
                    // ViewPager clamps an index past the adapter's count to the last page. Whether
                    // the banner wraps therefore depends on the count ProductBannerAdapter
                    // reports.
                    viewPager.setCurrentItem(currentItem + 1);
                    // The page counter is revealed only once the pager holds more than one child
                    // view.
                    if (viewPager.getChildCount() > 1) {
                        int current = currentItem % detailGoodBean.getResourceList().size();
                        if (numberTv.getVisibility() != View.VISIBLE)
                            numberTv.setVisibility(View.VISIBLE);
                    }

                }
                mHandler.postDelayed(this, INTERVAL);//每隔5s执行
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_shop_tv) {
            // Shop, chat and buy require the stored IsAccess flag. Without it the charge dialog
            // appears and the click ends.
            if (!isChargeDialog()) return;
            // Needs the baseInfo reply, so taps before it arrives are ignored.
            if (shopBaseInfoBean == null || shopBaseInfoBean.getStoreSimpleInfo() == null) return;
            ARouter.getInstance().build("/shop_activity/shop").
                    withString("userId", shopBaseInfoBean.getStoreSimpleInfo().getUserId()).
                    withString("storeId", shopBaseInfoBean.getStoreSimpleInfo().getStoreId()).navigation();
        } else if (id == R.id.chat_tv) {
            if (!isChargeDialog()) return;
            if (shopBaseInfoBean == null || shopBaseInfoBean.getStoreSimpleInfo() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("orderId", detailGoodBean.getGoodsId());
            // The chat peer is the seller's user id prefixed with "ot_". That id is used both as
            // the RongIM target and in the extras bundle, which also carries the goods id under
            // orderId.
            bundle.putString("targetId", "ot_" + shopBaseInfoBean.getStoreSimpleInfo().getUserId());
            RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, "ot_" + shopBaseInfoBean.getStoreSimpleInfo().getUserId(), "title", bundle);
        } else if (id == R.id.buy_tv) {
            if (!isChargeDialog()) return;
            // Stock is checked first, and navigation happens in the goodNum observer.
            viewModel.queryGoodNum(detailGoodBean.getGoodsId());

        } else if (id == R.id.edit_tv) {
            // Opens the publish screen preloaded with this listing's inspection id, goods id,
            // title and sold-out flag.
            ARouter.getInstance().build("/publish_activity/quality_publish").withString("detectId", detailGoodBean.getInspectId()).withString("id", detailGoodBean.getGoodsId()).withString("deviceName",detailGoodBean.getTitle()).withBoolean("isSellOut",isSellOut).navigation();

        } else if (id == R.id.save_ll) {
            // The collectSuccess observer flips the heart once the request succeeds.
            viewModel.collect(detailGoodBean.getGoodsId());
        } else if (id == R.id.recycle_tv) {
            // Guards against stacking a second dialog while one is open. A new dialog is built on
            // each open so it gets the latest recycleValue.
            if (recycleDialog != null && recycleDialog.isShowing()) {
                return;
            }
            recycleDialog = new RecycleDialog(getContext(), recycleValue);
            recycleDialog.show();
            recycleDialog.setOnItemClickListener(new RecycleDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    Logger.d(TAG, "onConfirm " + detailGoodBean.getGoodsId());
                    // Confirming sends the recycle request, and its order id reaches the
                    // recycleSuccess observer.
                    viewModel.recycle("0", detailGoodBean.getGoodsId());
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner ticks so the runnable no longer touches the pager after the fragment is
        // destroyed.
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Reads the stored IsAccess flag, defaulting to false, and shows the charge dialog when it is
     * false. The flag is returned so callers can abort.
     */
    public Boolean isChargeDialog() {
        boolean isAccess = MmkvHelper.getInstance().getMmkv().getBoolean(MmkvKey.IsAccess.name(), false);
        if (!isAccess) {
            chargeDialog.show();
        }
        return isAccess;
    }
}

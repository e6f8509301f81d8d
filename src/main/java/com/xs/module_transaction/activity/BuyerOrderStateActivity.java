/*
 * Shows a buyer one order. It loads the detail for the orderId extra, fills in the status,
 * countdown, address, goods and store, and turns the two bottom buttons into whatever action the
 * order status allows. Data flows from the view model's LiveData fields into observers registered
 * in initListener. Taps in onClick send view-model requests, and their results come back through
 * those same observers, several of which reload the detail. Shared fields link the steps:
 * mOrderStatus from the last detail picks the bottom action, paymentType comes from the payment
 * list, and totalPrcie feeds the payment views. A wallet-password failure count kept in MMKV
 * chooses between the password dialog and the locked or frozen dialogs. Payment goes either to
 * WeChat through a CPCN auth code or to the wallet through a password dialog.
 */
package com.xs.module_transaction.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xs.lib_base.JWCommonParameters;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_transaction.R;
import com.xs.module_transaction.adapter.PaymentAdapter;
import com.xs.module_transaction.data.OrderStatus;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.dialog.PayPassWordDialog;
import com.xs.module_transaction.viewmodel.OrderDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Implements View.OnClickListener so that one onClick, switched by view id, handles the bottom
 * buttons, the contact-seller text, the order number and the IMEI view.
 */
public class BuyerOrderStateActivity extends BaseMvvmActivity<OrderDetailViewModel> implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView transactionStatusTv;
    private TextView transactionStatusTips;
    private TextView buyerNameTv, buyerPhoneTv, buyerReceiveTv;
    private RecyclerView recyclerView;
    private View buyerReceiverCons;
    private TextView orderNumberTv;
    private TextView orderTimeTv;
    private ImageView shopHeadIv;
    private TextView shopNameTv;
    private ImageView modelNameIv;
    private TextView modelDesTv;
    private TextView modelPriceTv;
    private ImageView gubaoLogIv;
    private TextView realPayTv;
    private ImageView recycle_shopHeadIv;
    private TextView recycle_shopNameTv;
    private ImageView recycle_modelNameIv;
    private TextView recycle_modelDesTv, recycle_realPayTv;

    private String TAG = "BuyerOrderStateActivity";

    private OrderStatus mCurrentState = OrderStatus.ORDER_FAIL;

    private TextView bottomOperateTv, bottomOperateTv1;//底部操作布局

    /**
     * Read once from the launching intent in initData, and every request on this screen uses it.
     * onResume skips loading while it is null or empty.
     */
    private String orderId;
    /**
     * At most one countdown runs at a time. A new detail cancels the previous timer before
     * starting another, and onDestroy cancels it so its ticks stop writing into the tips view.
     */
    private CountDownTimer timer;
    /**
     * Order status from the most recent detail, which onClick reads to pick each button's action.
     * It starts at 0, so a tap on the first button before any detail arrives takes the payment
     * path and, with no method chosen, only shows a toast.
     */
    private int mOrderStatus = 0;
    private ConstraintLayout normalInfoView, recycleMerchantView, inspectGoodsView;
    private FrameLayout delivertFr;
    /**
     * Latest detail, kept for the contact-seller tap. That tap returns early while this, its goods
     * info or its store info is null.
     */
    private ResponseOrderStateBean responseOrderStateBean;
    private SmartRefreshLayout smartRefreshLayout;
    private ImageView copyIv;
    private TextView contractSellTv;
    private IWXAPI api;
    /**
     * Created only in showPayPassWorldDialog, fresh each time the password entry is needed. The
     * walletBean observer acts on whichever instance was made last.
     */
    private PayPassWordDialog passWordDialog;
    /**
     * 0 means no method chosen. Otherwise it is the tapped list position plus one. onClick treats
     * 1 as WeChat and 2 as wallet, so a third list entry (value 3) leads to no action.
     */
    private int paymentType = 0;
    /**
     * Total fee from the last detail. It is passed to the payment list adapter and shown as the
     * price in the password dialog.
     */
    private double totalPrcie = 0;
    private TextView recycle_timeTv, recycle_imeiTv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_order_state;
    }

    @Override
    protected void initData() {
        // The showError extra lets the caller open this screen straight onto the locked or frozen
        // dialog, chosen by the stored failure count. Any other count shows nothing.
        orderId = getIntent().getStringExtra("orderId");
        if (getIntent().getBooleanExtra("showError", false)) {
            showErrorCheck();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the order is reloaded each time the user comes back from
        // another screen. An empty id skips the request.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.getOrderDetail(orderId);
        }
    }

    /**
     * The goods price plus the post fee, summed as decimals, e.g. "¥109.5". SailerOrderStateActivity
     * shows it too.
     */
    static String paidAmount(ResponseOrderStateBean.GoodsInfoDTO goodsInfo) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 plus 0.2 sums to exactly 0.3
        // rather than the 0.30000000000000004 that plain double addition gives.
        return "¥" + StringUtils.DeleteZero(BigDecimal.valueOf(goodsInfo.getGoodsPrice()).add(BigDecimal.valueOf(goodsInfo.getPostFee())).toPlainString());
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     *
     * 初始化视图
     *
     */
    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        transactionStatusTv = findViewById(R.id.buyer_state_tv);
        transactionStatusTips = findViewById(R.id.buyer_tips_tv);
        buyerNameTv = findViewById(R.id.buyer_name_tv);
        buyerPhoneTv = findViewById(R.id.buyer_phone_tv);
        buyerReceiveTv = findViewById(R.id.buyer_receive_tv);
        buyerReceiverCons = findViewById(R.id.buyer_info_cons);
        recyclerView = findViewById(R.id.pay_mode_select_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        orderNumberTv = findViewById(R.id.order_number_tv);
        orderNumberTv.setOnClickListener(this);
        orderTimeTv = findViewById(R.id.charge_time_tv);
        shopHeadIv = findViewById(R.id.shop_head_iv);
        shopNameTv = findViewById(R.id.shop_head_tv);
        modelNameIv = findViewById(R.id.model_head_iv);
        modelDesTv = findViewById(R.id.model_des_tv);
        modelPriceTv = findViewById(R.id.price_tv);
        gubaoLogIv = findViewById(R.id.gubao_log_iv);
        realPayTv = findViewById(R.id.real_price_tv);
        bottomOperateTv = findViewById(R.id.order_operate_1);
        bottomOperateTv.setOnClickListener(this);
        bottomOperateTv1 = findViewById(R.id.order_operate_2);
        bottomOperateTv1.setOnClickListener(this);
        recycle_shopHeadIv = findViewById(R.id.user_header_iv);
        recycle_shopNameTv = findViewById(R.id.user_name_tv);
        recycle_modelNameIv = findViewById(R.id.model_header_tv);
        recycle_modelDesTv = findViewById(R.id.model_name_top_tv);
        recycle_realPayTv = findViewById(R.id.recycle_real_price_tv);
        recycle_imeiTv = findViewById(R.id.imei_tv);
        recycle_timeTv = findViewById(R.id.prebook_end_time);
        recycle_imeiTv.setOnClickListener(this);
        normalInfoView = findViewById(R.id.good_info_cons);
        recycleMerchantView = findViewById(R.id.recycle_info_cons);
        inspectGoodsView = findViewById(R.id.model_info_cons);
        contractSellTv = findViewById(R.id.contract_sell);
        contractSellTv.setOnClickListener(this);
        // This WeChat API handle is used only by the frozen-account dialogs, to open the
        // customer-service mini program.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        delivertFr = findViewById(R.id.delivery_fr);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(BuyerOrderStateActivity.this));//经典刷新头部
        copyIv = findViewById(R.id.copy_iv);
        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //参数为 标签  内容
                ClipData mClipData = ClipData.newPlainText("Label", buyerNameTv.getText().toString() + buyerPhoneTv.getText().toString() + buyerReceiveTv.getText().toString());
                cm.setPrimaryClip(mClipData);
                ViewUtilKt.showJWToast(BuyerOrderStateActivity.this, "地址信息复制成功", Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.pink_red)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        //刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1000 ms whether or not the reload has finished
                // or succeeded. Unlike onResume, there is no empty-id check before the request.
                viewModel.getOrderDetail(orderId);
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.finishRefresh(true);
                    }
                }, 1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is loaded on pull-up. The footer just closes after 1000 ms.
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }, 1000);
            }
        });
        // Renders one order detail and runs for each value posted, so every step below overwrites
        // the views left by the previous load.
        viewModel.stateBean.observe(this, new Observer<ResponseOrderStateBean>() {
            @Override
            public void onChanged(ResponseOrderStateBean responseOrderStateBean) {
                BuyerOrderStateActivity.this.responseOrderStateBean = responseOrderStateBean;
                Logger.d(TAG, "responseStateBean " + JsonUtils.toJson(responseOrderStateBean));
                // Type 1 also requests the inspection record, whose result fills the IMEI and time
                // views through inspectionDetailBean. Other types show the normal goods block. The
                // recycle block stays hidden in both cases.
                if (responseOrderStateBean.getPlaceOrderType() == 1) {
                    //检测订单
                    viewModel.getInspectionDetail(responseOrderStateBean.getGoodsInfo().getInspectId());
                    inspectGoodsView.setVisibility(View.VISIBLE);
                    recycleMerchantView.setVisibility(View.GONE);
                    normalInfoView.setVisibility(View.GONE);
                } else {
                    inspectGoodsView.setVisibility(View.GONE);
                    recycleMerchantView.setVisibility(View.GONE);
                    normalInfoView.setVisibility(View.VISIBLE);
                }
                // status is final within this call, so the countdown built below keeps the status
                // of the detail that created it even after a later load changes mOrderStatus.
                int status = responseOrderStateBean.getOrderStatus();
                mOrderStatus = status;
                // Without describe info, the title, the tips and any running countdown are left as
                // they were.
                if (responseOrderStateBean.getOrderDescribeInfo() != null) {
                    transactionStatusTv.setText(responseOrderStateBean.getOrderDescribeInfo().getStatusDescribe());
                    // Milliseconds left until the status deadline. A positive value starts a
                    // per-second countdown; zero or less shows the operate description instead.
                    int stats = responseOrderStateBean.getOrderDescribeInfo().getExpireMsTime();
                    if (stats > 0) {
                        //stats为毫秒数
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Ticks every 1000 ms from stats down to zero. onFinish does nothing, so
                        // the last tick's text stays in the tips view.
                        timer = new CountDownTimer(stats, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // For 90,061,000 ms: days is 1 (86,400,000), the remaining
                                // 3,661,000 gives hours 1, and the remaining 61,000 gives minutes
                                // 1 and seconds 1. The int products such as 24*60*60*1000 =
                                // 86,400,000 fit in an int before they are widened to long.
                                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long restOfDay = millisUntilFinished - days * (24 * 60 * 60 * 1000);
                                long hours = restOfDay / (60 * 60 * 1000);
                                long restOfHour = restOfDay - hours * (60 * 60 * 1000);
                                long minutes = restOfHour / (60 * 1000);
                                long seconds = (restOfHour - minutes * (60 * 1000)) / 1000;
                                // Status 0 shows only minutes and seconds, so 3,661,000 ms reads
                                // as 1 minute 1 second. Status 4 shows all four units. Any other
                                // status leaves the tips text as it was on each tick.
                                if (status == 0) {
                                    transactionStatusTips.setText("剩余" + minutes + "分" + seconds + "秒未付款,交易自动关闭");
                                } else if (status == 4) {
                                    transactionStatusTips.setText("剩余" + days + "天" + hours + "时" + minutes + "分" + seconds + "秒 自动收货确认");
                                }
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        timer.start();
                    } else {
                        Logger.d(TAG, "stats 不为0");
                        // Stops a countdown from an earlier load so it cannot overwrite the text
                        // set below. onFinish has an empty body, so calling it changes nothing on
                        // screen.
                        if (timer != null) {
                            timer.cancel();
                            timer.onFinish();
                        }
                        transactionStatusTips.setText(responseOrderStateBean.getOrderDescribeInfo().getOperateDescribe());
                    }
                }
                ;
                // Address views are filled here first. For placeOrderType 1 the name and address
                // are overwritten further down from orderUserInfo.
                if (responseOrderStateBean.getOrderAddressInfo() != null) {
                    buyerReceiveTv.setText(responseOrderStateBean.getOrderAddressInfo().getDetailAddress());
                    buyerNameTv.setText(responseOrderStateBean.getOrderAddressInfo().getName());
                    buyerPhoneTv.setText(responseOrderStateBean.getOrderAddressInfo().getPhone());
                }

                // When goods info is null, everything in this block is skipped, including the
                // order number, the total fee and the delivery and logistics views.
                if (responseOrderStateBean.getGoodsInfo() != null) {
                    // Type 0 fills the normal goods block. Any other type fills the recycle_ views
                    // with the same cover, title and paid amount, but has no separate goods-price
                    // view.
                    if (responseOrderStateBean.getPlaceOrderType() == 0) {
                        // The cover is center-cropped and then given rounded corners with a radius
                        // of 8 pixels.
                        Glide.with(BuyerOrderStateActivity.this).load(responseOrderStateBean.getGoodsInfo().getGoodsCoverImgUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(modelNameIv);
                        modelDesTv.setText(responseOrderStateBean.getGoodsInfo().getTitle());
                        // Shows the goods price alone, taken from String.valueOf of the double,
                        // while realPayTv below adds the post fee.
                        modelPriceTv.setText("¥" + StringUtils.DeleteZero(String.valueOf(responseOrderStateBean.getGoodsInfo().getGoodsPrice())));
                        // The paid amount is summed as decimals before formatting, for example 99.5
                        // + 10.0 gives "109.5".
                        realPayTv.setText(paidAmount(responseOrderStateBean.getGoodsInfo()));
                        //商户信息
                        ResponseOrderStateBean.GoodsInfoDTO.StoreInfoDTO storeInfoDTO = responseOrderStateBean.getGoodsInfo().getStoreInfo();
                        // Store name and avatar are set only when store info is present. Otherwise
                        // the views keep what an earlier load put there.
                        if (storeInfoDTO != null) {
                            shopNameTv.setText(storeInfoDTO.getStoreName());
                            Glide.with(BuyerOrderStateActivity.this).load(storeInfoDTO.getStoreHeadImgUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(shopHeadIv);
                        }

                    } else {
                        Glide.with(BuyerOrderStateActivity.this).load(responseOrderStateBean.getGoodsInfo().getGoodsCoverImgUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(recycle_modelNameIv);
                        recycle_modelDesTv.setText(responseOrderStateBean.getGoodsInfo().getTitle());
                        recycle_realPayTv.setText(paidAmount(responseOrderStateBean.getGoodsInfo()));
                        //商户信息
                        ResponseOrderStateBean.GoodsInfoDTO.StoreInfoDTO storeInfoDTO = responseOrderStateBean.getGoodsInfo().getStoreInfo();
                        if (storeInfoDTO != null) {
                            recycle_shopNameTv.setText(storeInfoDTO.getStoreName());
                            Glide.with(BuyerOrderStateActivity.this).load(storeInfoDTO.getStoreHeadImgUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(recycle_shopHeadIv);
                        }

                        responseOrderStateBean.getOrderUserInfo().getOtherUserSimpleInfo();
                    }
                    // Captured for the payment list and the password dialog. It comes from the
                    // server's total fee, not from the goods-plus-post sum shown above.
                    totalPrcie = responseOrderStateBean.getGoodsInfo().getTotalFee();
                    orderNumberTv.setText(responseOrderStateBean.getOrderId());
                    // Delivery type 1 hides the receiver block; any other delivery type shows it.
                    if (responseOrderStateBean.getGoodsInfo().getDeliveryType() == 1) {
                        buyerReceiverCons.setVisibility(View.GONE);
                    } else buyerReceiverCons.setVisibility(View.VISIBLE);
                    // The logistics entry is shown and wired only when logistics info exists.
                    // Tapping it opens the logistics route with this order id.
                    if (responseOrderStateBean.getLogisticsInfo() != null) {
                        delivertFr.setVisibility(View.VISIBLE);
                        delivertFr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/common_activity/Logistics").withString("id", orderId).navigation();
                            }
                        });
                    }
                    // Runs after the delivery-type check, so type 1 orders always show the
                    // receiver block. Name and address come from the other user's geo info when
                    // present, while the phone keeps the value from orderAddressInfo.
                    if (responseOrderStateBean.getPlaceOrderType() == 1) {
                        buyerReceiverCons.setVisibility(View.VISIBLE);
                        if (responseOrderStateBean.getOrderUserInfo().getOtherAddressGeo() != null) {
                            buyerReceiveTv.setText(responseOrderStateBean.getOrderUserInfo().getOtherAddressGeo().getAddress());
                            buyerNameTv.setText(responseOrderStateBean.getOrderUserInfo().getOtherUserName());
                        }
                    }
                    // The badge is made visible whenever the goods carry a non-empty inspection
                    // id.
                    if (!TextUtils.isEmpty(responseOrderStateBean.getGoodsInfo().getInspectId())) {
                        gubaoLogIv.setVisibility(View.VISIBLE);
                    }
                }
                orderTimeTv.setText(responseOrderStateBean.getCreateTime());
                //判断状态
                if (status == 1) {//0未支付 1已取消 2交易完成 3待发货/等待卖家发货 4待收货 ，默认0
                    // Status 1 also hides the tips line. The first button becomes delete and the
                    // second button is hidden.
                    transactionStatusTips.setVisibility(View.GONE);
                    bottomOperateTv.setText("删除订单");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (status == 2) {
                    bottomOperateTv.setText("删除订单");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (status == 4) {
                    bottomOperateTv.setText("确认收货");
                    bottomOperateTv.setBackgroundResource(R.drawable.red_4dp_bg);
                    bottomOperateTv.setTextColor(Color.WHITE);
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (status == 3) {
                    bottomOperateTv.setText("提醒发货");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (status == 0) {
                    bottomOperateTv.setText("确认付款");
                    bottomOperateTv1.setText("取消订单");
                    bottomOperateTv.setBackgroundResource(R.drawable.red_4dp_bg);
                    bottomOperateTv.setTextColor(Color.WHITE);
                    viewModel.getPaymentTypes();
                    bottomOperateTv1.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.inspectionDetailBean.observe(this, inspectInfo -> {
            Logger.d(TAG, "responseInspectBean " + JsonUtils.toJson(inspectInfo));
            // The IMEI view holds the "IMEI: " prefix as well, and the copy action in onClick
            // copies that full text.
            recycle_imeiTv.setText("IMEI: " + inspectInfo.getData().getModel().getImei());
            // Every "T" in the value is replaced by a space, so an ISO-style date-time is shown
            // with a space between date and time.
            recycle_timeTv.setText(inspectInfo.getData().getCreateTime().replace("T", " "));
        });
        // This observer only shows the success toast. Failure and the reload are handled by the
        // second observer on the same LiveData.
        viewModel.cancelOrderSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "取消订单成功", Toast.LENGTH_LONG);
            }
        });
        viewModel.deleteOrderSuccess.observe(this, aBoolean -> {
            // finish is delayed 1000 ms after the toast, and it returns to the previous screen.
            if (aBoolean) {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "订单删除成功", Toast.LENGTH_LONG);
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //跳转退回到之前的页面
                        finish();
                    }
                }, 1000);

            }
        });
        // Any false result is shown as the once-per-day limit message, whatever the cause.
        viewModel.remindDeliverySuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "已提醒发货", Toast.LENGTH_LONG);
            } else {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "每天只能提醒一次", Toast.LENGTH_LONG);
            }
        });
        // Reloads the detail on success, which updates the status and the bottom buttons. A false
        // result does nothing.
        viewModel.confirmReceiveSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.getOrderDetail(orderId);
            }
        });
        viewModel.walletBean.observe(this, new Observer<ResponseWalletBean>() {
            @Override
            public void onChanged(ResponseWalletBean responseWalletBean) {
                Logger.d(TAG, "wallet bean " + JsonUtils.toJson(responseWalletBean));
                // Code 0 means the wallet payment went through. Any other code falls into the
                // failure branch, and a null bean does nothing. That branch, like the success
                // branch, uses passWordDialog, so it relies on showPayPassWorldDialog having
                // created the dialog first.
                if (responseWalletBean != null && responseWalletBean.getCode() == 0) {
                    // The activity is finished before the dialog is dismissed, and then the result
                    // route is opened with the order id.
                    BuyerOrderStateActivity.this.finish();
                    passWordDialog.dismiss();
                    ARouter.getInstance().build("/transaction_activity/result").withString("orderId", orderId).navigation();
                } else if (responseWalletBean != null) {
                    passWordDialog.setMessage(responseWalletBean.getMessage());
                    if (responseWalletBean.getData() != null) {
                        // The server's failure count replaces the stored one. At exactly 5 the
                        // dialog closes, and showErrorCheck reads that value back and shows the
                        // locked dialog.
                        MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(), responseWalletBean.getData().getFailureCount());
                        if (responseWalletBean.getData().getFailureCount() == 5) {
                            passWordDialog.dismiss();
                            showErrorCheck();
                        }
                    }
                }
            }
        });
        viewModel.paymentBean.observe(this, new Observer<ResponsePaymentBean>() {
            @Override
            public void onChanged(ResponsePaymentBean responsePaymentBean) {
                Logger.d(TAG, "responsePaymentBean " + JsonUtils.toJson(responsePaymentBean));
                // A new adapter is built for each payment-types result, using the total fee.
                // paymentType is not reset here, so an earlier choice still drives the confirm
                // button.
                final PaymentAdapter mAdapter = new PaymentAdapter(BuyerOrderStateActivity.this, responsePaymentBean.getPaymentTypes(), totalPrcie);
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mAdapter.setOnItemClickListener(new PaymentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int positon) {
                        // Position 0 becomes 1, which onClick treats as WeChat, and position 1
                        // becomes 2, the wallet.
                        paymentType = positon + 1;
                    }
                });
            }
        });
        viewModel.authCodeBean.observe(this, new Observer<ResponseAuthCode>() {
            @Override
            public void onChanged(ResponseAuthCode responseAuthCode) {
                Logger.e(TAG, "autoCode " + JsonUtils.toJson(responseAuthCode.getPackageX()));
                try {
                    // packageX is parsed as a JSON object. A parse error or a missing QRAuthCode
                    // key throws JSONException, which is logged and ends the attempt with no
                    // message to the user.
                    JSONObject jsonObject = new JSONObject(responseAuthCode.getPackageX());
                    String authCode = jsonObject.getString("QRAuthCode");
                    CPCNPay.weixinPay(BuyerOrderStateActivity.this, "YOUR_WX_APP_ID", authCode);
                } catch (Exception e) {
                    Logger.e(TAG, "exception " + e.toString());
                    e.printStackTrace();
                }

            }
        });
        // A second observer on cancelOrderSuccess is registered above, and both run on each
        // change. This one toasts on false, then reloads the detail after 500 ms whatever the
        // value is.
        viewModel.cancelOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger.d(TAG, "cancel order ");
                if (!aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "取消订单失败", Toast.LENGTH_LONG);
                }
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getOrderDetail(orderId);
                    }
                }, 500);

            }
        });
        // The stored count is replaced with the fetched one before showPayPassWorldDialog reads it
        // back. The dialog shown therefore follows this fetch: 5 is locked, 6 is frozen, and
        // anything else opens the password entry.
        viewModel.payFailureCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(), integer);
                showPayPassWorldDialog();
            }
        });

        //设置支付密码后重新获取支付方式
        CommonEvent.INSTANCE.getSetPasswordEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result)
                    viewModel.getPaymentTypes();
            }
        });
        // The toolbar's back arrow closes the screen.
        toolbar.setNavigationOnClickListener(view -> finish());

    }


    /**
     *
     * 监听点击
     *
     * @param v View
     *
     */
    @Override
    public void onClick(View v) {
        // The first button's action follows mOrderStatus from the last detail, matching the label
        // the stateBean observer gave it.
        if (v.getId() == R.id.order_operate_1) {
            if (mOrderStatus == 1 || mOrderStatus == 2) {//删除订单
                OptionEnsureDialog dialog = new OptionEnsureDialog(this);
                dialog.setTips("确定删除订单？");
                dialog.show();
                dialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Delete is sent only when clickNoRepeat(1000) returns true. The remind
                        // request below is gated the same way.
                        if (ViewUtilKt.clickNoRepeat(1000)) {
                            viewModel.deleteOrder(orderId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            } else if (mOrderStatus == 0) {//确认付款
                // paymentType 0 asks the user to pick a method. 1 requests a WeChat auth code,
                // handled by the authCodeBean observer. 2 fetches the failure count, whose
                // observer opens the password or lock dialog.
                if (paymentType == 0) {//未选中
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "请先选择支付方式", Toast.LENGTH_LONG);
                } else if (paymentType == 1) {
                    viewModel.getWeixinAuthCode(orderId);
                    // The order id is also stored in the shared TEMP_ORDER_ID field after the
                    // auth-code request is sent.
                    JWCommonParameters.TEMP_ORDER_ID = orderId;
                } else if (paymentType == 2) {
                    viewModel.getPayFailCount();
                }
            } else if (mOrderStatus == 3) {//3：待发货/等待卖家发货   提醒发货
                if (ViewUtilKt.clickNoRepeat(1000)) {
                    viewModel.remindDelivery(orderId);
                }
            } else if (mOrderStatus == 4) {//待收货 确认收货
                // Confirm-receipt sends its request only after the user confirms in the dialog.
                // confirmReceiveSuccess then reloads the detail.
                OptionEnsureDialog dialog = new OptionEnsureDialog(this);
                dialog.setTips("是否确认收货？");
                dialog.show();
                dialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.confirmReceive(orderId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else if (v.getId() == R.id.order_operate_2) {//因为只有待付款才显示
            // The second button acts only at status 0. Cancel is sent with an empty reason string,
            // and both cancelOrderSuccess observers react to the result.
            if (mOrderStatus == 0) {
                OptionEnsureDialog dialog = new OptionEnsureDialog(this);
                dialog.setTips("确认取消订单？");
                dialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.cancelOrder(orderId, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        } else if (v.getId() == R.id.contract_sell) {//联系卖家
            if (responseOrderStateBean == null || responseOrderStateBean.getGoodsInfo() == null
                    || responseOrderStateBean.getGoodsInfo().getStoreInfo() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The bundle key "orderId" carries the goods id, and the chat target is "ot_" plus the
            // store owner's user id. A tap does nothing until a detail with goods and store info
            // has arrived.
            bundle.putString("orderId", responseOrderStateBean.getGoodsInfo().getGoodsId());
            bundle.putString("targetId", "ot_" + responseOrderStateBean.getGoodsInfo().getStoreInfo().getUserId());
            // Opens a private conversation with the same ot_-prefixed id as the bundle's targetId.
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "ot_" + responseOrderStateBean.getGoodsInfo().getStoreInfo().getUserId(), "title", bundle);
        } else if (v.getId() == R.id.order_number_tv) {
            // Copies the order number exactly as it is displayed.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //参数为 标签  内容
            ClipData mClipData = ClipData.newPlainText("Label", orderNumberTv.getText().toString());
            cm.setPrimaryClip(mClipData);
            ViewUtilKt.showJWToast(BuyerOrderStateActivity.this, "订单编号复制成功", Toast.LENGTH_LONG);
        } else if (v.getId() == R.id.imei_tv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //参数为 标签  内容
            ClipData mClipData = ClipData.newPlainText("Label", recycle_imeiTv.getText().toString());
            cm.setPrimaryClip(mClipData);
            ViewUtilKt.showJWToast(BuyerOrderStateActivity.this, "Imei复制成功", Toast.LENGTH_LONG);
        }


    }

    /**
     *
     * 弹出钱包支付密码输入弹窗
     *
     */
    private void showPayPassWorldDialog() {
        //需要限制如果错误次数过多，需要进行提醒。
        int count = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        // Counts 5 and 6 each show a dialog and return without opening the password entry. Every
        // other value, including counts above 6, falls through to the password dialog.
        if (count == 5) {
            OptionEnsureDialog dialog2 = new OptionEnsureDialog(this);
            dialog2.setTips("支付密码已被锁定，请3小时后再试，再次出错将冻结账户");
            // The dialog's cancel button carries the forgot-password label and its confirm button
            // the dismiss label. That is why the navigation lives in onCancel and onConfirm is
            // empty.
            dialog2.setCancel("忘记密码");
            dialog2.setConfirm("取消");
            dialog2.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    //跳转忘记密码界面
                    ARouter.getInstance().build("/mine_activity/PasswordActivity").withString("forgetPassword", "forgetPassword").withString("orderId", orderId).navigation();
                }
            });
            dialog2.show();
            return;
        } else if (count == 6) {
            OptionEnsureDialog dialog2 = new OptionEnsureDialog(this);
            dialog2.setTips("账户已冻结，请联系客服解冻");
            dialog2.setCancel("联系客服");
            dialog2.setConfirm("取消");
            dialog2.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // Opens the released customer-service mini program page through the WeChat API
                    // handle made in initView.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "subPackages/person/contactServices/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            });
            dialog2.show();
            return;
        }
        // A new dialog is made on each call and kept in passWordDialog for the walletBean
        // observer. Its price comes from totalPrcie.
        passWordDialog = new PayPassWordDialog(this, orderId);
        passWordDialog.setPrice(StringUtils.DeleteZero(String.valueOf(totalPrcie)));
        passWordDialog.setOnWalletPayListener(new PayPassWordDialog.OnWalletPayListener() {
            @Override
            public void onWalletPay(String orderId, String password, String salt) {
                // The password and salt entered in the dialog go to payWithWallet, and the outcome
                // arrives in the walletBean observer.
                viewModel.payWithWallet(orderId, password, salt);
            }
        });
        passWordDialog.show();


    }

    //毫秒转换成刻度UI
    public static String timeToString(long mms) {
        // Each unit is the remainder below the next larger unit, and only the largest non-zero
        // unit is added. For example, 90,061,000 ms gives "1天", 3,661,000 gives "1小时" and 61,000
        // gives "1分钟". Values under 1000 ms, zero or negative values all give an empty string.
        long days = mms / (1000 * 60 * 60 * 24);
        long hours = (mms % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mms % (1000 * 60 * 60)) / (1000 * 60);
        long second = (mms % (1000 * 60)) / 1000;
        StringBuilder strTime = new StringBuilder();
        if (days > 0) {
            strTime.append(days + "天");
        } else if (hours > 0) {
            strTime.append(hours + "小时");
        } else if (minutes > 0) {
            strTime.append(minutes + "分钟");
        } else if (second > 0) {
            strTime.append(second + "秒");
        }
        return strTime.toString();
    }

    /**
     * Shows the same locked and frozen dialogs as showPayPassWorldDialog, but any other count
     * shows nothing and no password entry opens. It is called from initData and from the
     * walletBean observer at count 5.
     */
    private void showErrorCheck() {
        int count = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        if (count == 5) {
            OptionEnsureDialog dialog2 = new OptionEnsureDialog(BuyerOrderStateActivity.this);
            dialog2.setTips("支付密码已被锁定，请3小时后再试，再次出错将冻结账户");
            dialog2.setCancel("忘记密码");
            dialog2.setConfirm("取消");
            dialog2.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    //跳转忘记密码界面
                    ARouter.getInstance().build("/mine_activity/PasswordActivity").withString("forgetPassword", "forgetPassword").withString("orderId", orderId).navigation();
                }
            });
            dialog2.show();
        } else if (count == 6) {
            OptionEnsureDialog dialog2 = new OptionEnsureDialog(BuyerOrderStateActivity.this);
            dialog2.setTips("账户已冻结，请联系客服解冻");
            dialog2.setCancel("联系客服");
            dialog2.setConfirm("取消");
            dialog2.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "subPackages/person/contactServices/index";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            });
            dialog2.show();
        }
    }

}

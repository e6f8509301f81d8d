/*
 * Shows one order from the seller's side and lets the seller act on it. The order id comes from
 * the launching intent, and initData and onResume ask OrderDetailViewModel for the order. The
 * stateBean observer then fills the views, picks the normal or recycle layout, starts a countdown
 * and relabels the bottom buttons from the order status. That status is kept in mOrderStatus, so
 * onClick can route the same bottom button to delete, ship, remind or cancel. The results of those
 * actions come back through the other LiveData observers. The timer field holds at most one
 * running countdown and is cancelled in onDestroy.
 */
package com.xs.module_transaction.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_transaction.R;
import com.xs.module_transaction.data.ResponseOrderStateBean;
import com.xs.module_transaction.dialog.OrderCancelReasonDialog;
import com.xs.module_transaction.viewmodel.OrderDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Views registered with this as listener all land in the single onClick below, which switches on
 * the view id.
 */
public class SailerOrderStateActivity extends BaseMvvmActivity<OrderDetailViewModel> implements View.OnClickListener {

    private TextView transactionStatusTv, transactionStatusTips;

    private TextView buyerNameTv, buyerPhoneTv, buyerReceiveTv;

    /**
     * Read from the intent extra "orderId". An empty value skips the initial fetch; otherwise it
     * is passed unchanged to every later request, navigation and cancel call.
     */
    private String orderId;

    private View buyerReceiverCons;

    private ImageView shopHeadIv;

    private TextView shopNameTv;

    private ImageView modelNameIv;

    private TextView modelDesTv;

    private ImageView gubaoLogIv;

    private TextView modelPriceTv;

    private TextView realPayTv;

    private TextView orderNumberTv;

    private ImageView copyIv;

    private TextView orderTimeTv;

    private Toolbar toolbar;

    /**
     * Single bottom action whose text is set per order status in the stateBean observer; onClick
     * decides what to do from mOrderStatus, not from this text.
     */
    private TextView bottomOperateTv;

    private FrameLayout delivertFr;

    private String TAG = "SailerOrderStateActivity";

    private ImageView recycle_shopHeadIv;

    private TextView recycle_shopNameTv;

    private ImageView recycle_modelNameIv;

    private TextView recycle_modelDesTv;

    private TextView recycle_realPayTv;

    private TextView recycleMarchantTv;

    private ImageView recycleMarchantIv;

    private TextView recycle_imeiTv;

    private TextView recycle_timeTv;

    /**
     * normalInfoView and the two recycle panels are shown as alternatives, switched on
     * placeOrderType.
     */
    private ConstraintLayout normalInfoView, recycleMerchantView, inspectGoodsView;

    /**
     * Latest order from stateBean; it is null until the first response, which the contact-buyer
     * click checks before using it.
     */
    private ResponseOrderStateBean responseOrderStateBean;

    private TextView bottomOperateTv1;

    /**
     * Countdown for the status tip. It is replaced on each response, and cancelled when the expiry
     * is not positive or the activity is destroyed.
     */
    private CountDownTimer timer;

    private TextView contractBuyerTv;

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Status of the last loaded order. It starts at 0, so a bottom-button click before any data
     * arrives takes the status-0 cancel path.
     */
    private int mOrderStatus = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sailer_order_state;
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // Without an id no request is made; onResume repeats the same read and fetch.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.getOrderDetail(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the id and fetches again each time the screen comes back to the front, so
        // returning from the delivery or logistics screen shows the current status.
        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.getOrderDetail(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep writing into transactionStatusTips after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        transactionStatusTv = findViewById(R.id.buyer_state_tv);
        transactionStatusTips = findViewById(R.id.buyer_tips_tv);
        buyerNameTv = findViewById(R.id.buyer_name_tv);
        buyerPhoneTv = findViewById(R.id.buyer_phone_tv);
        buyerReceiveTv = findViewById(R.id.buyer_receive_tv);
        buyerReceiverCons = findViewById(R.id.buyer_info_cons);
        orderNumberTv = findViewById(R.id.order_number_tv);
        // The order number, IMEI text and contact link share the activity's onClick.
        orderNumberTv.setOnClickListener(this);
        orderTimeTv = findViewById(R.id.charge_time_tv);
        shopHeadIv = findViewById(R.id.shop_head_iv);
        shopNameTv = findViewById(R.id.shop_head_tv);
        modelNameIv = findViewById(R.id.model_head_iv);
        modelDesTv = findViewById(R.id.model_des_tv);
        modelPriceTv = findViewById(R.id.price_tv);
        gubaoLogIv = findViewById(R.id.gubao_log_iv);
        realPayTv = findViewById(R.id.real_price_tv);
        bottomOperateTv = findViewById(R.id.dele_order_tv);
        bottomOperateTv.setOnClickListener(this);
        bottomOperateTv1 = findViewById(R.id.cancel_order_tv);
        bottomOperateTv1.setOnClickListener(this);

        // Views inside the recycle-order panels; they are filled only when placeOrderType is not
        // 0.
        recycle_shopHeadIv = findViewById(R.id.user_header_iv);
        recycle_shopNameTv = findViewById(R.id.user_name_tv);
        recycle_modelNameIv = findViewById(R.id.model_header_tv);
        recycle_modelDesTv = findViewById(R.id.model_name_top_tv);
        recycle_realPayTv = findViewById(R.id.recycle_real_price_tv);
        recycleMarchantTv = findViewById(R.id.recycle_merchant_tv);
        recycleMarchantIv = findViewById(R.id.recycle_merchant_iv);
        recycle_imeiTv = findViewById(R.id.imei_tv);
        recycle_imeiTv.setOnClickListener(this);
        recycle_timeTv = findViewById(R.id.prebook_end_time);

        normalInfoView = findViewById(R.id.good_info_cons);
        recycleMerchantView = findViewById(R.id.recycle_info_cons);
        inspectGoodsView = findViewById(R.id.model_info_cons);
        contractBuyerTv = findViewById(R.id.contract_buyer);
        contractBuyerTv.setOnClickListener(this);

        delivertFr = findViewById(R.id.delivery_fr);
        smartRefreshLayout = findViewById(R.id.smart_refresh);

        // Pull-to-refresh header; the refresh itself is wired in initListener.
        ClassicsHeader header = new ClassicsHeader(this);
        smartRefreshLayout.setRefreshHeader(header);

        copyIv = findViewById(R.id.copy_iv);
        copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Name, phone and address are joined with no separator, so the pasted text is the
                // three strings back to back.
                cm.setPrimaryClip(ClipData.newPlainText("Label", buyerNameTv.getText().toString() + buyerPhoneTv.getText().toString() + buyerReceiveTv.getText().toString()));

                ViewUtilKt.showJWToast(SailerOrderStateActivity.this, "地址信息复制成功", Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    protected void initListener() {
        // Pink-red status bar with light text, content kept clear of the system bars, and the
        // navigation bar hidden.
        ImmersionBar.with(this).statusBarColor(R.color.pink_red)
                .statusBarDarkFont(false) // 设置状态栏字体黑白色
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner stops after a fixed 1 s whether or not the new order has arrived;
                // the data itself lands through the stateBean observer.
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is nothing to page here; this only closes the load-more footer after 1 s.
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }, 1000);
            }
        });

        // Every order response passes through here and redraws the whole screen, so each refresh,
        // resume or post-cancel fetch rebuilds the views and restarts the countdown.
        viewModel.stateBean.observe(this, new Observer<ResponseOrderStateBean>() {
            @Override
            public void onChanged(ResponseOrderStateBean stateBean) {
                responseOrderStateBean = stateBean;
                Logger.d(TAG, "responseStateBean " + JsonUtils.toJson(responseOrderStateBean));
                //回收订单
                if (responseOrderStateBean.getPlaceOrderType() == 1) {
                    //获取质检信息
                    viewModel.getInspectionDetail(responseOrderStateBean.getGoodsInfo().getInspectId());

                    // For type 1, the inspection request above fills the IMEI and check time later
                    // through the inspectionDetailBean observer, and the goods panel swaps with
                    // the recycle panels.
                    inspectGoodsView.setVisibility(View.VISIBLE);
                    recycleMerchantView.setVisibility(View.VISIBLE);
                    normalInfoView.setVisibility(View.GONE);
                } else {
                    inspectGoodsView.setVisibility(View.GONE);
                    recycleMerchantView.setVisibility(View.GONE);
                    normalInfoView.setVisibility(View.VISIBLE);
                }

                if (responseOrderStateBean.getLogisticsInfo() != null) {
                    delivertFr.setVisibility(View.VISIBLE);
                    // Shown when logistics data is present. The click opens the logistics route
                    // keyed by the order id, not by any logistics field.
                    delivertFr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance()
                                    .build("/common_activity/Logistics")
                                    .withString("id", orderId)
                                    .navigation();
                        }
                    });
                }

                // Copied into mOrderStatus for onClick. The local is also captured by the
                // countdown, so each timer formats for the status it was started with.
                int orderStatus = responseOrderStateBean.getOrderStatus();
                mOrderStatus = orderStatus;

                if (responseOrderStateBean.getOrderDescribeInfo() != null) {
                    transactionStatusTv.setText(responseOrderStateBean.getOrderDescribeInfo().getStatusDescribe());
                    // Remaining time in milliseconds. A positive value starts a countdown that
                    // rewrites the tip every second; otherwise the response's operate text is
                    // shown as is.
                    int expireTime = responseOrderStateBean.getOrderDescribeInfo().getExpireMsTime();
                    if (expireTime > 0) {
                        // The previous countdown is cancelled first, so two timers never write the
                        // same tip after a re-fetch.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new CountDownTimer(expireTime, 1000) {
                            @Override
                            public void onTick(long l) {
                                if (orderStatus == 0) {
                                    // Status 0 shows only minutes and seconds. With l = 725000 ms:
                                    // day 0, hour 0, min 12, s 5, giving 12分5秒. Hours and days, if
                                    // any, are dropped from the text.
                                    long day = l / (24 * 60 * 60 * 1000);
                                    long hour = (l / (60 * 60 * 1000) - day * 24);
                                    long min = (l / (60 * 1000) - day * 24 * 60 - hour * 60);
                                    long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                                    transactionStatusTips.setText("剩余" + min + "分" + s + "秒未付款,交易自动关闭");
                                } else if (orderStatus == 4) {
                                    // Status 4 shows all four units. With l = 90061000 ms: day =
                                    // 1, hour = 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, s = 90061
                                    // - 86400 - 3600 - 60 = 1, giving 1天1时1分1秒. Other statuses
                                    // leave the tip untouched while the timer runs.
                                    long day = l / (24 * 60 * 60 * 1000);
                                    long hour = (l / (60 * 60 * 1000) - day * 24);
                                    long min = (l / (60 * 1000) - day * 24 * 60 - hour * 60);
                                    long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                                    transactionStatusTips.setText("剩余" + day + "天" + hour + "时" + min + "分" + s + "秒 自动收货确认");
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        timer.start();
                    } else {
                        // With no countdown, any old timer is stopped so it cannot overwrite the
                        // fixed description set next.
                        if (timer != null) {
                            timer.cancel();
                        }
                        transactionStatusTips.setText(responseOrderStateBean.getOrderDescribeInfo().getOperateDescribe());
                    }
                }

                // Buyer name, phone and address; these are the same three texts the copy icon
                // joins.
                if (responseOrderStateBean.getOrderAddressInfo() != null) {
                    buyerReceiveTv.setText(responseOrderStateBean.getOrderAddressInfo().getDetailAddress());
                    buyerNameTv.setText(responseOrderStateBean.getOrderAddressInfo().getName());
                    buyerPhoneTv.setText(responseOrderStateBean.getOrderAddressInfo().getPhone());
                }

                // Normal orders (type 0) fill the goods panel, and any other type fills the
                // recycle panels instead. The order number, delivery visibility and badge below
                // apply to both.
                ResponseOrderStateBean.GoodsInfoDTO goodsInfo = responseOrderStateBean.getGoodsInfo();
                if (goodsInfo != null) {
                    //code=0普通商品订单
                    if (responseOrderStateBean.getPlaceOrderType() == 0) {
                        //商品封面
                        Glide.with(SailerOrderStateActivity.this)
                                .load(responseOrderStateBean.getGoodsInfo()
                                        .getGoodsCoverImgUrl())
                                .apply(new RequestOptions().transforms(new CenterCrop(),
                                        new RoundedCorners(8)))
                                .into(modelNameIv);

                        modelDesTv.setText(responseOrderStateBean.getGoodsInfo().getTitle());
                        modelPriceTv.setText("¥" + StringUtils.DeleteZero(String.valueOf(responseOrderStateBean.getGoodsInfo().getGoodsPrice())));
                        // The paid amount is the goods price plus the post fee, summed as decimals
                        // before it is turned into a string. The recycle branch shows the same sum.
                        realPayTv.setText(BuyerOrderStateActivity.paidAmount(responseOrderStateBean.getGoodsInfo()));

                        // Store name and avatar are optional; without store info the shop header
                        // is not updated.
                        ResponseOrderStateBean.GoodsInfoDTO.StoreInfoDTO storeInfoDTO = responseOrderStateBean.getGoodsInfo().getStoreInfo();
                        if (storeInfoDTO != null) {
                            shopNameTv.setText(storeInfoDTO.getStoreName());
                            Glide.with(SailerOrderStateActivity.this).load(storeInfoDTO.getStoreHeadImgUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                                    .into(shopHeadIv);
                        }
                    } else {
                        // The recycle panel gets the same cover, title and paid amount, plus the
                        // other user's name and avatar from orderUserInfo.
                        Glide.with(SailerOrderStateActivity.this).load(responseOrderStateBean.getGoodsInfo().getGoodsCoverImgUrl())
                                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                                .into(recycle_modelNameIv);
                        recycle_modelDesTv.setText(responseOrderStateBean.getGoodsInfo().getTitle());
                        recycle_realPayTv.setText(BuyerOrderStateActivity.paidAmount(responseOrderStateBean.getGoodsInfo()));

                        ResponseOrderStateBean.GoodsInfoDTO.StoreInfoDTO storeInfoDTO = responseOrderStateBean.getGoodsInfo().getStoreInfo();
                        if (storeInfoDTO != null) {
                            recycle_shopNameTv.setText(storeInfoDTO.getStoreName());
                            Glide.with(SailerOrderStateActivity.this).load(storeInfoDTO.getStoreHeadImgUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                                    .into(recycle_shopHeadIv);
                        }
                        ResponseOrderStateBean.OrderUserInfoDTO.OtherUserSimpleInfoDTO otherUserSimpleInfoDTO = responseOrderStateBean.getOrderUserInfo().getOtherUserSimpleInfo();
                        if (otherUserSimpleInfoDTO != null) {
                            recycleMarchantTv.setText(otherUserSimpleInfoDTO.getUserName());
                            Glide.with(SailerOrderStateActivity.this).load(otherUserSimpleInfoDTO.getUserHeadImgUrl())
                                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                                    .into(recycleMarchantIv);
                        }
                    }

                    // Shown as text and later read back from the view by the order-number copy
                    // click.
                    orderNumberTv.setText(String.valueOf(responseOrderStateBean.getOrderId()));

                    // Delivery type 1 hides the buyer address block; every other value shows it.
                    if (responseOrderStateBean.getGoodsInfo().getDeliveryType() == 1) {
                        buyerReceiverCons.setVisibility(View.GONE);
                    } else {
                        buyerReceiverCons.setVisibility(View.VISIBLE);
                    }

                    // The badge shows for goods that carry an inspection id.
                    if (!TextUtils.isEmpty(responseOrderStateBean.getGoodsInfo().getInspectId())) {
                        gubaoLogIv.setVisibility(View.VISIBLE);
                    }
                }

                // Creation time is shown exactly as received.
                orderTimeTv.setText(responseOrderStateBean.getCreateTime());

                // Maps the status to the bottom buttons: 1 and 2 offer delete (1 also hides the
                // tip), 4 remind, 3 ship plus the reason-cancel button, and 0 cancel. A status
                // outside 0 to 4 keeps the labels from the previous response.
                if (orderStatus == 1) {
                    transactionStatusTips.setVisibility(View.GONE);
                    bottomOperateTv.setText("删除订单");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (orderStatus == 2) {
                    bottomOperateTv.setText("删除订单");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (orderStatus == 4) {
                    bottomOperateTv.setText("提醒收货");
                    bottomOperateTv1.setVisibility(View.GONE);
                } else if (orderStatus == 3) {
                    bottomOperateTv.setText("去发货");
                    bottomOperateTv1.setVisibility(View.VISIBLE);
                } else if (orderStatus == 0) {
                    bottomOperateTv.setText("取消订单");
                    bottomOperateTv1.setVisibility(View.GONE);
                }
            }

        });

        viewModel.deleteOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result acts: a toast, then the screen closes after 1 s.
                if (aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "订单删除成功", Toast.LENGTH_LONG);
                    HandlerHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }
            }
        });

        // Within this screen, inspection detail is requested only from the recycle-order branch of
        // the stateBean observer.
        viewModel.inspectionDetailBean.observe(this, new Observer<ResponseInspectionDetailBean>() {
            @Override
            public void onChanged(ResponseInspectionDetailBean inspectionDetailBean) {
                Logger.d(TAG, "responseInspectBean " + JsonUtils.toJson(inspectionDetailBean));
                // The IMEI text gets an "IMEI " prefix, which the IMEI copy click also copies. The
                // time has its T replaced by a space, so a value shaped like yyyy-MM-ddTHH:mm:ss
                // becomes yyyy-MM-dd HH:mm:ss.
                recycle_imeiTv.setText("IMEI " + inspectionDetailBean.getData().getModel().getImei());
                recycle_timeTv.setText(inspectionDetailBean.getData().getCreateTime().replace("T", " "));
            }
        });
        viewModel.cancelOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs for any posted value and toasts whether the cancel went through. After
                // 500 ms the order is fetched again, so the cancelled state replaces the old
                // buttons and countdown.
                Logger.d(TAG, "cancel order ");
                ViewUtilKt.showJWToast(BaseApplication.getContext(), Boolean.TRUE.equals(aBoolean) ? "成功取消订单" : "取消订单失败", Toast.LENGTH_LONG);
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getOrderDetail(orderId);
                    }
                }, 500);
            }
        });
        // Result of the status-4 reminder: true confirms it, false shows the once-per-day notice.
        viewModel.remindReceiveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //成功过
                if (aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "已提醒收货", Toast.LENGTH_LONG);
                } else {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "每天只能提醒一次", Toast.LENGTH_LONG);
                }
            }
        });
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View view) {
        // The bottom button's action follows mOrderStatus: 1 or 2 confirm and then delete, 3 opens
        // the delivery route, 4 sends a reminder, and 0 confirms and then cancels. Any other
        // status does nothing.
        if (view.getId() == R.id.dele_order_tv) {
            //状态为1或2时可以删除订单
            if (mOrderStatus == 2 || mOrderStatus == 1) {
                OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(SailerOrderStateActivity.this);
                optionEnsureDialog.setTips("确认删除订单？");
                optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // The outcome comes back through deleteOrderSuccess, which closes the
                        // screen on success.
                        viewModel.deleteOrder(orderId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                optionEnsureDialog.show();
            } else if (mOrderStatus == 3) {
                //去发货
                ARouter.getInstance().build("/transaction_activity/delivery").withString("orderId", orderId).navigation();
            } else if (mOrderStatus == 4) {
                //提醒收货
                viewModel.remindReceive(orderId);
            } else if (mOrderStatus == 0) {
                OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(SailerOrderStateActivity.this);
                optionEnsureDialog.setTips("确认取消订单？");
                optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // The confirm-dialog cancel sends an empty reason, while the reason dialog
                        // below sends the chosen text. Both report through cancelOrderSuccess.
                        viewModel.cancelOrder(orderId, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                optionEnsureDialog.show();
            }
        } else if (view.getId() == R.id.cancel_order_tv) {
            // This second button is made visible only for status 3; its dialog hands the chosen
            // reason to onClose.
            OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(this);
            dialog.setOnCloseListener(new OrderCancelReasonDialog.OnCloseListener() {
                @Override
                public void onClose(String reason) {
                    viewModel.cancelOrder(orderId, reason);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.contract_buyer) {
            // Needs a loaded order with goods info; before the first response the click is
            // ignored.
            if (responseOrderStateBean == null || responseOrderStateBean.getGoodsInfo() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The bundle's "orderId" key carries the goods id. Its targetId is built from the
            // store's user id, and left out without store info, while the conversation itself
            // opens with the order's other user id. Both use the "ot_" prefix.
            bundle.putString("orderId", responseOrderStateBean.getGoodsInfo().getGoodsId());
            if (responseOrderStateBean.getGoodsInfo().getStoreInfo() != null) {
                bundle.putString("targetId", "ot_" + responseOrderStateBean.getGoodsInfo().getStoreInfo().getUserId());
            }
            RongIM.getInstance().
                    startConversation(this, Conversation.ConversationType.PRIVATE, "ot_"
                                    + responseOrderStateBean.getOrderUserInfo().getOtherUserId(),
                            "title", bundle);
        } else if (view.getId() == R.id.order_number_tv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the order number as displayed, which is the order id set by the observer.
            cm.setPrimaryClip(ClipData.newPlainText("Label", orderNumberTv.getText().toString()));
            ViewUtilKt.showJWToast(SailerOrderStateActivity.this, "订单编号复制成功", Toast.LENGTH_LONG);
        } else if (view.getId() == R.id.imei_tv) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text includes the "IMEI " prefix added by the inspection observer.
            cm.setPrimaryClip(ClipData.newPlainText("Label", recycle_imeiTv.getText().toString()));
            ViewUtilKt.showJWToast(SailerOrderStateActivity.this, "Imei复制成功", Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns only the largest non-zero unit, truncated to whole units. 90061000 ms gives 1天;
     * 3599000 ms gives hour 0 and min 59, so 59分钟; 1500 ms gives 1秒. Zero, anything under one
     * second and negative values all yield an empty string.
     */
    public static String timeToString(long time) {
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time / (60 * 60 * 1000) - day * 24);
        long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day + "天");
        } else if (hour > 0) {
            builder.append(hour + "小时");
        } else if (min > 0) {
            builder.append(min + "分钟");
        } else if (s > 0) {
            builder.append(s + "秒");
        }
        return builder.toString();
    }
}

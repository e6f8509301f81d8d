/*
 * Shows a purchase confirmation for a single item and drives it through order creation and
 * payment. initData seeds a RequestConfirmBuyBean with the item ID, quantity 1 and no delivery
 * choice (-1), then asks the view model for the goods detail and the address list, while every
 * resume reloads the payment types. Observers in initListener fill the screen from the view
 * model's LiveData and from CommonEvent, and they keep confirmBuyBean's delivery type and address
 * in step with the address card and the pickup toggle. Tapping pay first creates the order. The
 * returned order ID then routes either to a CPCN-launched WeChat payment or to a wallet password
 * dialog whose failure count is kept in MMKV.
 */
package com.xs.module_transaction;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xs.lib_base.JWCommonParameters;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.adapter.itemdata.ReceiveItemData;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_transaction.adapter.PaymentAdapter;
import com.xs.module_transaction.data.RequestConfirmBuyBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseGoodQueryBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseReceiveAddressBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.dialog.PayPassWordDialog;
import com.xs.module_transaction.viewmodel.OrderConfirmViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnClickListener so that one onClick handles the add-address link, the address card,
 * the pickup toggle, the pay button and the set-password link.
 */
public class OrderConfirmActivity extends BaseMvvmActivity<OrderConfirmViewModel> implements View.OnClickListener {
    private String TAG = "OrderConfirmActivity";
    private Toolbar toolbar;
    //收货地址
    private View addressEditView;
    private TextView getAddressTv;
    private View getAddressLine;
    //我的收货地址
    private View myAddressView;
    /**
     * Becomes true once either the loaded address list or a picked address fills the card, and
     * nothing here resets it; the pickup toggle uses it to choose between express (0) and no
     * choice (-1).
     */
    private boolean hasSetAddress = false;
    private TextView buyerNameTv;
    private TextView buyerPhoneTv;
    private TextView buyerAddressTv;
    //选择配送方式
    private View handleView;
    private ImageView isHandlerIv;

    private ImageView shopHeadIv;
    private TextView shopNameTv;
    private ImageView modelNameIv;
    private TextView modelDesTv;
    private TextView modelPriceTv;
    private ImageView gubaoLogIv;
    //实际支付金额
    private TextView realPayTv;
    /**
     * Item price plus postage from the goods response, e.g. 99.0 + 10.0 = 109.0. It stays 0.0
     * until that response arrives, and both the payment adapter and the password dialog take
     * whatever value it holds when they are built.
     */
    private double totalPrcie = 0.0;
    //实付
    private TextView realPayBottomTv;
    //去支付
    private TextView payTv;
    private TextView remainTv;
    private TextView setPassWordTv;
    /**
     * Null until confirmPay's response arrives through viewModel.order; once it is set, later pay
     * taps skip creating another order and go straight to the chosen payment.
     */
    private String orderId;
    //支付密码弹窗
    private PayPassWordDialog passWordDialog;
    private RecyclerView recyclerView;
    //确认购买传递的信息
    private RequestConfirmBuyBean confirmBuyBean = new RequestConfirmBuyBean();
    // 配送方式 0-快递 1-自取 -1默认
    private int deliveryType= 0;
    //支付类型 0默认  1微信 2钱包
    private int paymentType= 0;
    /**
     * Rebuilt each time payment types arrive, which happens on every onResume and after a true
     * set-password event.
     */
    PaymentAdapter paymentAdapter;

    /**
     * Created in initView and used only to open the support mini program from the frozen-account
     * dialog.
     */
    private IWXAPI api;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initData() {
        String goodId = getIntent().getStringExtra("goodId");
        Logger.d(TAG,"goodId");
        confirmBuyBean.setTargetId(goodId);
        // Quantity is fixed at 1, and delivery type starts at -1, which the pay button treats as
        // neither an address nor pickup chosen yet.
        confirmBuyBean.setNumber(1);
        confirmBuyBean.setGoodsSourceType(0);
        confirmBuyBean.setDeliveryType(-1);
        // Goods detail and address list are requested once per creation; their results land in the
        // responseGoodQueryBean and addressBean observers.
        viewModel.goodQuery(goodId);
        viewModel.getReceiveList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Payment types are reloaded on every resume, so returning from another screen rebuilds
        // the list and its adapter.
        viewModel.getPaymentTypes();
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        //收货地址
        addressEditView = findViewById(R.id.receive_adderss_cons);
        getAddressTv = findViewById(R.id.check_receive_address_tv);
        getAddressLine = findViewById(R.id.check_receive_address_line);
        getAddressTv.setOnClickListener(this);
        myAddressView = findViewById(R.id.buyer_info_cons);
        myAddressView.setOnClickListener(this);
        buyerNameTv = findViewById(R.id.buyer_name_tv);
        buyerPhoneTv = findViewById(R.id.buyer_phone_tv);
        buyerAddressTv = findViewById(R.id.buyer_receive_tv);
        //选择配送方式
        handleView = findViewById(R.id.handle_order_fr);
        isHandlerIv = findViewById(R.id.is_handle_iv);
        isHandlerIv.setOnClickListener(this);
        //商品信息
        shopHeadIv = findViewById(R.id.shop_head_iv);
        shopNameTv = findViewById(R.id.shop_head_tv);
        modelNameIv = findViewById(R.id.model_head_iv);
        modelDesTv = findViewById(R.id.model_des_tv);
        modelPriceTv = findViewById(R.id.price_tv);
        gubaoLogIv = findViewById(R.id.gubao_log_iv);
        //实际支付
        realPayTv = findViewById(R.id.real_price_tv);
        realPayBottomTv = findViewById(R.id.real_pay_tv_bottom);
        payTv = findViewById(R.id.pay_tv);
        payTv.setOnClickListener(this);
        remainTv = findViewById(R.id.remain_tv);
        setPassWordTv = findViewById(R.id.set_password_tv);
        setPassWordTv.setOnClickListener(this);
        recyclerView = findViewById(R.id.delivery_type_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

    }

    @Override
    protected void initListener() {

        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        viewModel.responseGoodQueryBean.observe(this, new Observer<ResponseGoodQueryBean>() {
            @Override
            public void onChanged(ResponseGoodQueryBean responseGoodQueryBean) {
                Logger.d(TAG,"response data " + JsonUtils.toJson(responseGoodQueryBean));
                // Store avatar and name are filled only when the response carries store info;
                // otherwise those views keep their layout defaults.
                if (responseGoodQueryBean.getStoreInfo()!=null){
                    ResponseGoodQueryBean.StoreInfoDTO storeInfoDTO = responseGoodQueryBean.getStoreInfo();
                    Glide.with(OrderConfirmActivity.this).load(storeInfoDTO.getStoreHeadImgUrl())
                            .apply(new RequestOptions().transforms(new CenterCrop(),
                                    new RoundedCorners(8))).into(shopHeadIv);
                    shopNameTv.setText(storeInfoDTO.getStoreName());
                }
                // The inspection logo is shown only for a non-empty inspect ID and is not hidden
                // again anywhere in this class.
                if (!TextUtils.isEmpty(responseGoodQueryBean.getInspectId())){
                    gubaoLogIv.setVisibility(View.VISIBLE);
                }
                Glide.with(OrderConfirmActivity.this).load(responseGoodQueryBean.getGoodsCoverImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(),
                                new RoundedCorners(8))).into(modelNameIv);
                modelDesTv.setText(responseGoodQueryBean.getTitle());
                modelPriceTv.setText("\u00a5" + StringUtils.DeleteZero(String.valueOf(responseGoodQueryBean.getGoodsPricePer())));
                // Example: price 99.0 and postFee 10.0 give totalPrcie 109.0; the label below
                // recomputes the same sum instead of reading the field.
                totalPrcie = responseGoodQueryBean.getGoodsPricePer() + responseGoodQueryBean.getPostFee();
                realPayTv.setText("\u00a5" + StringUtils.DeleteZero(String.valueOf(responseGoodQueryBean.getGoodsPricePer()
                        + responseGoodQueryBean.getPostFee())));
                // The bottom total uses String.valueOf directly, so it reads e.g. "109.0", while
                // the upper label passes the same sum through StringUtils.DeleteZero and prefixes
                // a currency sign.
                realPayBottomTv.setText(String.valueOf(totalPrcie));

            }
        });
        // Fires with the new order ID after confirmPay, and paymentType decides the next step: 1
        // asks for a WeChat auth code, 2 fetches the wallet failure count before the password
        // dialog, and 0 only warns. orderId is stored in every case, so the next pay tap does not
        // create a second order.
        viewModel.order.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                orderId = s;
                if (paymentType == 0){
                    ViewUtilKt.showJWToast(BaseApplication.getContext(),"请先选择支付方式",Toast.LENGTH_LONG);
                }else if (paymentType == 1){
                    viewModel.getWeixinAuthCode(orderId);
                }else if (paymentType == 2){
                    viewModel.getPayFailCount();
                }

            }
        });
        // The server's failure count is written to MMKV first because showPayPassWorldDialog reads
        // it from there to decide which dialog to show.
        viewModel.payFailureCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger.d(TAG,"failure count  " + integer);
                MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(),integer);
                showPayPassWorldDialog();
            }
        });
        // packageX is parsed as a JSON object and its QRAuthCode value is handed to
        // CPCNPay.weixinPay. A parse error or a missing key throws before finish, so the screen
        // stays open and only the log records it.
        viewModel.authCodeBean.observe(this, new Observer<ResponseAuthCode>() {
            @Override
            public void onChanged(ResponseAuthCode responseAuthCode) {
                Logger.e(TAG, "autoCode " + JsonUtils.toJson(responseAuthCode.getPackageX()));
                //调用CPCN的sdk去唤醒微信支付
                try {
                    JSONObject object = new JSONObject(responseAuthCode.getPackageX());
                    String authCode = object.getString("QRAuthCode");
                    Logger.d(TAG,"authCode "  + authCode );
                    // The screen is finished before the payment is launched, and the order ID is
                    // then copied into the static JWCommonParameters.TEMP_ORDER_ID, where code
                    // outside this screen can read it.
                    OrderConfirmActivity.this.finish();
                    CPCNPay.weixinPay(OrderConfirmActivity.this, "YOUR_WX_APP_ID",authCode);
                    JWCommonParameters.TEMP_ORDER_ID = orderId;
                }catch (Exception e){
                    Logger.e(TAG,"exception " + e.toString());
                    e.printStackTrace();
                }

            }
        });
        viewModel.addressBean.observe(this, new Observer<List<ResponseReceiveAddressBean>>() {
            @Override
            public void onChanged(List<ResponseReceiveAddressBean> addressBeanList) {
                //请求地址，没有设置就显示设置地址，有默认的展示默认
                if (addressBeanList!=null && addressBeanList.size() > 0){
                    //从地址中选出默认地址
                    ResponseReceiveAddressBean addressBean = null;
                    // Takes the first entry flagged default, else the first entry: for [A, B
                    // default, C default] B is chosen, and for [A, B] with none flagged A is
                    // chosen.
                    for (int i = 0; i < addressBeanList.size(); i++) {
                        if (addressBeanList.get(i).isIsDefault()){
                            addressBean = addressBeanList.get(i);
                            break;
                        }
                    }
                    //没找到默认的
                    if (addressBean == null) addressBean = addressBeanList.get(0);
                    Logger.d(TAG,"address " + JsonUtils.toJson(addressBean));
                    myAddressView.setVisibility(View.VISIBLE);
                    getAddressTv.setVisibility(View.GONE);
                    getAddressLine.setVisibility(View.GONE);
                    hasSetAddress = true;
                    buyerNameTv.setText(addressBean.getConsignee());
                    buyerPhoneTv.setText(addressBean.getPhone());
                    buyerAddressTv.setText(addressBean.getAddressDetail());
                    // Loading an address selects express delivery (0), which is what lets the pay
                    // button get past its -1 check.
                    confirmBuyBean.setDeliveryType(0);
                    confirmBuyBean.setAddressId(addressBean.getId());
                }else {
                    // An empty or null list hides the card and leaves the add-address link and the
                    // delivery type as they were.
                    myAddressView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.walletBean.observe(this, new Observer<ResponseWalletBean>() {
            @Override
            public void onChanged(ResponseWalletBean responseWalletBean) {
                Logger.d(TAG,"wallet bean " + JsonUtils.toJson(responseWalletBean));
                // Code 0 means the wallet payment went through: the screen and the password dialog
                // close, and the result page opens with the order ID.
                if (responseWalletBean!=null && responseWalletBean.getCode() == 0){
                    //支付成功
                    finish();
                    passWordDialog.dismiss();
                    ARouter.getInstance().build("/transaction_activity/result")
                            .withString("orderId",orderId)
                            .navigation();
                }else if (responseWalletBean!=null){
                    //支付失败
                    passWordDialog.setMessage(responseWalletBean.getMessage());
                    // The failure count from a failed attempt is saved to MMKV so the next
                    // showPayPassWorldDialog call sees it. At exactly 5 the dialog closes and the
                    // order status page opens with showError set.
                    if (responseWalletBean.getData()!=null){
                        MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(),
                                responseWalletBean.getData().getFailureCount());
                        if (responseWalletBean.getData().getFailureCount() == 5){
                            passWordDialog.dismiss();
                            //进入支付失败页面
                            ARouter.getInstance().build("/transaction_activity/order_status_buy")
                                    .withString("orderId",orderId)
                                    .withBoolean("showError",true)
                                    .navigation();
                        }
                    }
                }

            }
        });
        viewModel.paymentBean.observe(this, new Observer<ResponsePaymentBean>() {
            @Override
            public void onChanged(ResponsePaymentBean responsePaymentBean) {
                Logger.d(TAG,"responsePaymentBean " + JsonUtils.toJson(responsePaymentBean));
                // Each arrival builds a fresh adapter with the current totalPrcie. paymentType is
                // not reset, so a choice made before a resume survives the rebuild.
                paymentAdapter = new PaymentAdapter(OrderConfirmActivity.this,
                        responsePaymentBean.getPaymentTypes(),totalPrcie);
                recyclerView.setAdapter(paymentAdapter);
                paymentAdapter.notifyDataSetChanged();
                paymentAdapter.setOnItemClickListener(new PaymentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Row position maps to paymentType by adding 1: row 0 gives 1 (WeChat
                        // through CPCN) and row 1 gives 2 (wallet), so the adapter's row order
                        // must match that numbering.
                        paymentType =position + 1;
                    }
                });

            }
        });
        //响应定位后的地址
        CommonEvent.INSTANCE.getLocationEvent().observe(this, new Observer<ReceiveItemData>() {
            @Override
            public void onChanged(ReceiveItemData receiveItemData) {
                Logger.d(TAG,"receiveItemData " + JsonUtils.toJson(receiveItemData));
                // The picked address is shown and the order ships to it.
                buyerNameTv.setText(receiveItemData.getConsignee());
                buyerPhoneTv.setText(receiveItemData.getPhone());
                buyerAddressTv.setText(receiveItemData.getAddressDetail());
                hasSetAddress = true;
                myAddressView.setVisibility(View.VISIBLE);
                getAddressTv.setVisibility(View.GONE);
                getAddressLine.setVisibility(View.GONE);
                confirmBuyBean.setDeliveryType(0);
                confirmBuyBean.setAddressId(String.valueOf(receiveItemData.getId()));
            }
        });
        // A true set-password event reloads payment types so the list is rebuilt; a false value is
        // ignored.
        CommonEvent.INSTANCE.getSetPasswordEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    viewModel.getPaymentTypes();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The add-address link and the address card open the same route with location set. The
        // location-event observer above is where a picked address is applied to this screen.
        if (view.getId() == R.id.check_receive_address_tv) {
            //添加地址
            ARouter.getInstance().build("/mine_activity/Set")
                    .withString("location","location")
                    .navigation();
        } else if (view.getId() == R.id.is_handle_iv) {
            //选择配送方式
            if (isHandlerIv.isSelected()) {
                //已选中
                isHandlerIv.setSelected(false);
                // Unticking pickup goes back to express (0) when an address is set, otherwise to no
                // choice (-1). It shows the address card if one was loaded, otherwise the
                // add-address link.
                handleView.setVisibility(View.GONE);
                confirmBuyBean.setDeliveryType(hasSetAddress ? 0 : -1);
                if (hasSetAddress){
                    myAddressView.setVisibility(View.VISIBLE);
                }else {
                    getAddressTv.setVisibility(View.VISIBLE);
                    getAddressLine.setVisibility(View.VISIBLE);
                }
            } else {
                // Ticking pickup sets delivery type 1 and hides both the address card and the
                // add-address link whether or not an address exists, so pay can proceed without
                // one.
                isHandlerIv.setSelected(true);
                confirmBuyBean.setDeliveryType(1);
                handleView.setVisibility(View.VISIBLE);

                if (hasSetAddress){
                    myAddressView.setVisibility(View.GONE);
                    getAddressLine.setVisibility(View.GONE);
                    getAddressTv.setVisibility(View.GONE);
                }else {
                    myAddressView.setVisibility(View.GONE);
                    getAddressLine.setVisibility(View.GONE);
                    getAddressTv.setVisibility(View.GONE);
                }

            }
        }else if (view.getId() == R.id.pay_tv){
            //去支付
            if (confirmBuyBean.getDeliveryType() == -1){
                ViewUtilKt.showJWToast(BaseApplication.getContext(),"请先填写收货地址",Toast.LENGTH_LONG);
                return;
            }
            // Without an order ID the first tap only creates the order; payment then continues in
            // the viewModel.order observer.
            if (TextUtils.isEmpty(orderId)){
                viewModel.confirmPay(confirmBuyBean);
            }else {
                // With an order already created, the wallet branch opens the dialog straight from
                // the count stored in MMKV, without asking the server again as the first pass
                // through the order observer does.
                if (paymentType == 0){
                    ViewUtilKt.showJWToast(BaseApplication.getContext(),"请先选择支付方式",Toast.LENGTH_LONG);
                    return;
                }else if (paymentType == 1){
                    //微信支付
                    viewModel.getWeixinAuthCode(orderId);
                }else if (paymentType == 2){
                    //钱包支付
                    showPayPassWorldDialog();
                }

            }

        }else if (view.getId() == R.id.set_password_tv){
            //跳转设置密码界面
            ARouter.getInstance().build("/mine_activity/Set")
                    .navigation();
            return;
        }else if (view.getId() == R.id.buyer_info_cons){
            ARouter.getInstance().build("/mine_activity/Set")
                    .withString("location","location")
                    .navigation();
        }

    }

    /**
     * 钱包支付输入密码弹窗
     */
    private void showPayPassWorldDialog(){
        // The count comes from MMKV, written by the failure-count and wallet observers, and
        // defaults to 0 when nothing was stored. Exactly 5 shows the locked dialog, exactly 6
        // shows the frozen dialog, and any other value, e.g. 0, 3 or 7, falls through to the
        // password dialog.
        int failureCount = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(),0);
        //当密码输入错误次达到5次后 需要进入不同的弹窗
        if (failureCount == 5){
            //弹出选择
            OptionEnsureDialog dialog = new OptionEnsureDialog(this);
            dialog.setTips("支付密码已被锁定，请3小时后再试，再次出错将冻结账户");
            dialog.setCancel("忘记密码");
            dialog.setConfirm("取消");
            // The confirm button, labelled as cancel, gets an empty handler here, so this class
            // adds no action to it.
            dialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    //进入修改密码界面
                    ARouter.getInstance().build("/mine_activity/PasswordActivity")
                            .withString("forgetPassword","forgetPassword")
                            .withString("orderId",orderId)
                            .navigation();
                }
            });
            dialog.show();
            return;
        }else if (failureCount == 6){
            //已冻结，请联系客服解冻
            OptionEnsureDialog dialog = new OptionEnsureDialog(this);
            dialog.setTips("账户已冻结，请联系客服解冻");
            dialog.setCancel("联系客服");
            dialog.setConfirm("取消");
            dialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // Opens the support page of the mini program through the WeChat API handle;
                    // miniprogramType 0 selects the release build.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = "subPackages/person/contactServices/index";
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            });
            dialog.show();
            return;
        }
        // A new dialog is built on every call and kept in passWordDialog so the wallet observer
        // can set its message or dismiss it after payWithWallet replies.
        passWordDialog = new PayPassWordDialog(this,orderId);
        passWordDialog.setPrice(StringUtils.DeleteZero(String.valueOf(totalPrcie)));
        // The amount type, request number and password the dialog supplies are passed unchanged to
        // payWithWallet.
        passWordDialog.setOnWalletPayListener(new PayPassWordDialog.OnWalletPayListener() {
            @Override
            public void onWalletPay(String remainAmountType, String requestNo, String paymentPassword) {
                viewModel.payWithWallet(remainAmountType,requestNo,paymentPassword);
            }
        });
        // Cancelling from the dialog closes this screen and opens the order status page for the
        // existing order.
        passWordDialog.setOnCancelListener(new PayPassWordDialog.OnCancelListener() {
            @Override
            public void OnOrderCancel() {
                OrderConfirmActivity.this.finish();
                ARouter.getInstance().build("/transaction_activity/order_status_buy")
                        .withString("orderId",orderId)
                        .navigation();
            }
        });
        passWordDialog.show();
    }
}

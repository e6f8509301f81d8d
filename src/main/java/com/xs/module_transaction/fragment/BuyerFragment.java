/*
 * Shows the buyer's order list for one tab position and drives the buyer-side order actions:
 * confirm receipt, delete, remind delivery and payment. A BuyerViewModel shared through the host
 * activity does the requests, and the observers set up in initListener turn its LiveData results
 * into list updates, toasts, dialogs and ARouter navigation. Paging uses lastId as a cursor: an
 * empty value means the first page or a refresh, otherwise the next page is appended. Payment is a
 * chain of requests and observers: payment types, then either a WeChat auth code or a wallet
 * password. The chain shares the orderId and totalPrcie fields, which are set when the user taps
 * pay, and the stored password failure count.
 */
package com.xs.module_transaction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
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
import com.xs.lib_base.base.BaseFragment;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_transaction.R;
import com.xs.module_transaction.adapter.OrderAdapter;
import com.xs.module_transaction.api.TransFragmentCallback;
import com.xs.module_transaction.data.RequestBuyerOrdersBean;
import com.xs.module_transaction.data.ResponseAuthCode;
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.data.ResponsePaymentBean;
import com.xs.module_transaction.data.ResponseWalletBean;
import com.xs.module_transaction.dialog.PayPassWordDialog;
import com.xs.module_transaction.dialog.PaymentTypeDialog;
import com.xs.module_transaction.viewmodel.BuyerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BuyerFragment extends BaseFragment implements TransFragmentCallback {

    private String TAG = "BuyerFragment";
    /**
     * Paging cursor passed to buyerOrders; it is empty for a first load or refresh, and otherwise
     * holds the order id of the last order received.
     */
    private String lastId = "";
    /**
     * Read from the "position" argument; it selects the tab's ViewModel instance and is passed to
     * every buyerOrders request.
     */
    private int position;
    private OrderAdapter orderAdapter;
    /**
     * Owned here and handed to OrderAdapter as its data; it is changed in place, so each change is
     * followed by notifyDataSetChanged rather than a new adapter.
     */
    private List<ResponseBuyerOrdersBean> list = new ArrayList<>();
    private BuyerViewModel viewModel;
    private RequestBuyerOrdersBean requestBuyerOrdersBean = new RequestBuyerOrdersBean();
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Receives postOrderStatNum after every list reload, either from the constructor or from the
     * host in onAttach.
     */
    private TransFragmentCallback callback;
    private TextView emptyTv;
    private ImageView emptyIv;
    /**
     * Assigned only when showPayPassWorldDialog reaches its password branch; the walletBean
     * observer writes messages into this same instance.
     */
    private PayPassWordDialog passWordDialog;
    /**
     * Order currently being paid, set in onConfirmPay and reused for the auth code request, the
     * wallet result pages and the forgot-password route.
     */
    private String orderId;

    /**
     * Created in initData and used only to open the customer service mini program from the
     * frozen-account dialog.
     */
    private IWXAPI api;

    /**
     * Takes the callback directly, so onAttach leaves it unchanged.
     */
    public BuyerFragment(TransFragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * The system re-creates the fragment through this constructor; onAttach then takes the host
     * activity as the callback.
     */
    public BuyerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only falls back to the host context when no callback was given; the cast throws
        // ClassCastException if the host does not implement TransFragmentCallback.
        if (callback == null) {
            callback = (TransFragmentCallback) context;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_buyer;
    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the cursor and reloads page one on every resume, so returning from the payment or
        // result pages shows fresh order states and counts. It needs viewModel, which
        // createObserver assigns.
        position = getArguments().getInt("position");
        lastId = "";
        viewModel.buyerOrders(lastId, position);
        viewModel.postOrderStatNum();
        callback.postOrderStatNum();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    protected void createObserver() {
        position = getArguments().getInt("position");
        // Keyed by the position string and scoped to the activity, so each tab gets its own
        // BuyerViewModel. The instance outlives this fragment view, and a fragment with the same
        // position shares it.
        viewModel = new ViewModelProvider(getActivity()).get(String.valueOf(position), BuyerViewModel.class);
        initListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = mRootView.findViewById(R.id.buyer_order_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyTv = mRootView.findViewById(R.id.empty_tip_tv);
        emptyIv = mRootView.findViewById(R.id.empty_iv);

        // The adapter is built over the empty list; rows appear once the listMutableLiveData
        // observer fills it.
        orderAdapter = new OrderAdapter(getContext(), list);
        recyclerView.setAdapter(orderAdapter);

        orderAdapter.setOnOrderOperateListener(new OrderAdapter.OnOrderOperateListener() {
            @Override
            public void onContractSeller() {

            }

            @Override
            public void onConfirmReceive(String orderId) {
                OptionEnsureDialog ensureDialog = new OptionEnsureDialog(getContext());
                ensureDialog.setTips("是否确认收货？");
                ensureDialog.show();
                ensureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The ViewModel call runs only when clickNoRepeat(1000) returns true,
                        // which keeps a quick second tap from sending a second request; the same
                        // guard is used for delete and remind.
                        if (ViewUtilKt.clickNoRepeat(1000))
                            viewModel.confirmReceive(orderId);
                    }
                });
            }

            @Override
            public void onDeleOrder(String orderId) {
                OptionEnsureDialog ensureDialog = new OptionEnsureDialog(getContext());
                ensureDialog.setTips("确定删除订单？");
                ensureDialog.show();
                ensureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        if (ViewUtilKt.clickNoRepeat(1000))
                            viewModel.deleteOrder(orderId);
                    }
                });
            }

            @Override
            public void onRemindDelivery(String orderId) {
                // Sent without a confirmation dialog; the result arrives through
                // remindDeliverySuccess.
                if (ViewUtilKt.clickNoRepeat(1000))
                    viewModel.remindDelivery(orderId);
            }

            @Override
            public void onConfirmPay(String orderId, double totalPrice) {
                // Stores the order and amount before requesting payment types, because the
                // paymentBean observer and the later dialogs read these fields rather than
                // receiving them as arguments.
                BuyerFragment.this.orderId = orderId;
                BuyerFragment.this.totalPrcie = totalPrice;
                viewModel.getPaymentTypes();

            }
        });
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * A boxed value that stays null until the first onConfirmPay; it is passed to
     * PaymentTypeDialog and formatted through StringUtils.DeleteZero for the password dialog.
     */
    private Double totalPrcie;

    protected void initListener() {

        // Sets a white status bar with dark icons and hides the navigation bar; this happens here
        // because initListener runs from createObserver.
        ImmersionBar.with(this)
                .statusBarColor(com.xs.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // Whether a result replaces the list or is appended depends on lastId at delivery time.
        // Refresh, resume and the success observers clear lastId before requesting, while
        // load-more keeps it.
        viewModel.listMutableLiveData.observe(this, new Observer<List<ResponseBuyerOrdersBean>>() {
            @Override
            public void onChanged(List<ResponseBuyerOrdersBean> responseBuyerOrdersBeans) {
                Logger.d(TAG, "onData receive " + lastId);
                //第一次或刷新
                if (lastId.equals("")) {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore(true);
                    if (responseBuyerOrdersBeans != null && responseBuyerOrdersBeans.size() > 0) {
                        list.clear();
                        list.addAll(responseBuyerOrdersBeans);
                        emptyIv.setVisibility(View.GONE);
                        emptyTv.setVisibility(View.GONE);
                    } else {
                        list.clear();
                        Logger.d(TAG, "emptyView view visiable");
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    //加载
                    smartRefreshLayout.finishLoadMore(true);
                    // An appended page never touches the empty views, and a null page adds
                    // nothing.
                    if (responseBuyerOrdersBeans != null)
                        list.addAll(responseBuyerOrdersBeans);
                }
                // Moves the cursor to the last order of this batch. For example, if a batch ends
                // with order "A10", the next load-more sends "A10". An empty or null batch leaves
                // the cursor as it was, so the next load-more repeats the same request.
                if (responseBuyerOrdersBeans != null && responseBuyerOrdersBeans.size() > 0)
                    lastId = responseBuyerOrdersBeans.get(responseBuyerOrdersBeans.size() - 1).getOrderId();
                Logger.d(TAG, "lastId " + lastId);
                orderAdapter.notifyDataSetChanged();
            }
        });

        viewModel.cancelOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful cancel reloads from page one and refreshes the counts; a false
                // value is ignored.
                if (aBoolean) {
                    lastId = "";
                    viewModel.buyerOrders(lastId, position);
                    callback.postOrderStatNum();
                }
            }
        });

        viewModel.deleteOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "已删除订单", Toast.LENGTH_LONG);
                    // The reload waits 1000 ms after the deletion toast instead of running at
                    // once.
                    HandlerHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lastId = "";
                            viewModel.buyerOrders(lastId, position);
                            callback.postOrderStatNum();
                        }
                    }, 1000);
                }
            }
        });

        viewModel.confirmReceiveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    lastId = "";
                    viewModel.buyerOrders(lastId, position);
                    callback.postOrderStatNum();
                }

            }
        });

        viewModel.remindDeliverySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean remind) {
                // A false result is reported as the once-a-day reminder limit rather than as a
                // generic failure.
                if (remind) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "已提醒发货", Toast.LENGTH_LONG);
                } else {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "每天只能提醒一次", Toast.LENGTH_LONG);
                }
            }
        });

        viewModel.paymentBean.observe(this, new Observer<ResponsePaymentBean>() {
            @Override
            public void onChanged(ResponsePaymentBean paymentBean) {
                // Shows payment choices for the stored totalPrcie. The next step depends on the
                // chosen type: 0 goes to WeChat, and any other value goes to the wallet password
                // flow.
                PaymentTypeDialog paymentTypeDialog = new PaymentTypeDialog(getContext(), totalPrcie);
                paymentTypeDialog.setData(paymentBean.getPaymentTypes());
                paymentTypeDialog.show();
                paymentTypeDialog.setOnPayListener(new PaymentTypeDialog.OnPayListener() {
                    @Override
                    public void onPaymentSelect(int paymentType) {
                        Logger.d(TAG, "paymentType " + paymentType);
                        // The order id is also copied into JWCommonParameters.TEMP_ORDER_ID, so
                        // other code can use it after the WeChat payment returns.
                        if (paymentType == 0) {
                            viewModel.getWeixinAuthCode(orderId);
                            JWCommonParameters.TEMP_ORDER_ID = orderId;
                        } else {
                            viewModel.getPayFailCount();
                        }
                    }
                });
            }
        });
        // The server's failure count is stored under PassWordErrorNum before the dialog opens,
        // because showPayPassWorldDialog reads the count back from MMKV rather than taking it as a
        // parameter.
        viewModel.payFailureCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger.d(TAG, "failure count  " + integer);
                MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(), integer);
                showPayPassWorldDialog();
            }
        });
        viewModel.walletBean.observe(this, new Observer<ResponseWalletBean>() {
            @Override
            public void onChanged(ResponseWalletBean walletBean) {
                // A code of 0 opens the result page. Any other code shows the server message in
                // the open password dialog and updates the stored failure count from the response.
                if (walletBean != null && walletBean.getCode() == 0) {
                    ARouter.getInstance().build("/transaction_activity/result")
                            .withString("orderId", orderId)
                            .navigation();
                } else if (walletBean != null) {
                    passWordDialog.setMessage(walletBean.getMessage());
                    if (walletBean.getData() != null) {
                        MmkvHelper.getInstance().getMmkv().putInt(MmkvKey.PassWordErrorNum.name(), walletBean.getData().getFailureCount());
                        // When the response reports 5 failures, the password dialog closes and the
                        // order status page opens with showError set to true.
                        if (walletBean.getData().getFailureCount() == 5) {
                            passWordDialog.dismiss();
                            ARouter.getInstance().build("/transaction_activity/order_status_buy")
                                    .withString("orderId", orderId)
                                    .withBoolean("showError", true)
                                    .navigation();
                        }
                    }
                }
            }
        });

        viewModel.authCodeBean.observe(this, new Observer<ResponseAuthCode>() {
            @Override
            public void onChanged(ResponseAuthCode responseAuthCode) {
                Logger.e(TAG, "autoCode received");
                try {
                    // The auth code is the QRAuthCode field of the JSON string in getPackageX, and
                    // it is passed to CPCNPay.weixinPay. A parse failure is only logged, so the
                    // user sees no error.
                    JSONObject jsonObject = new JSONObject(responseAuthCode.getPackageX());
                    String QRAuthCode = jsonObject.getString("QRAuthCode");
                    CPCNPay.weixinPay(getContext(), "YOUR_WX_APP_ID", QRAuthCode);
                } catch (Exception e) {
                    Logger.e(TAG, "exception " + e.toString());
                    e.printStackTrace();
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the cursor so the observer replaces the list, and it also
                // asks the host to update the order counts.
                lastId = "";
                viewModel.buyerOrders(lastId, position);
                callback.postOrderStatNum();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current cursor so the observer appends the next page.
                viewModel.buyerOrders(lastId, position);
            }
        });


    }

    private void showPayPassWorldDialog() {
        // Chooses the dialog from the stored count: 5 shows the lock notice, 6 shows the
        // frozen-account notice, and any other value, including the default 0, opens the password
        // dialog. In the two notices the cancel button carries the action, opening forgot-password
        // or customer service, while the confirm button is labelled cancel and does nothing.
        int errorNum = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        if (errorNum == 5) {
            OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(getContext());
            optionEnsureDialog.setTips("支付密码已被锁定，请3小时后再试，再次出错将冻结账户");
            optionEnsureDialog.setCancel("忘记密码");
            optionEnsureDialog.setConfirm("取消");
            optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    ARouter.getInstance().build("/mine_activity/PasswordActivity")
                            .withString("forgetPassword", "forgetPassword")
                            .withString("orderId", orderId)
                            .navigation();
                }

                @Override
                public void onConfirm() {

                }
            });
            optionEnsureDialog.show();
        } else if (errorNum == 6) {
            OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(getContext());
            optionEnsureDialog.setTips("账户已冻结，请联系客服解冻");
            optionEnsureDialog.setCancel("联系客服");
            optionEnsureDialog.setConfirm("取消");
            optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; //平台小程序原始id
                    req.path = "subPackages/person/contactServices/index";   //小程序客服页面路径
                    req.miniprogramType = 0; //拉起小程序的类型
                    api.sendReq(req); //发送请求拉起小程序
                }

                @Override
                public void onConfirm() {

                }
            });
            optionEnsureDialog.show();
        } else {
            // A new password dialog is created for each attempt, replacing the field. Its price
            // text is totalPrcie with trailing zeros removed by DeleteZero.
            passWordDialog = new PayPassWordDialog(getContext(), orderId);
            passWordDialog.setPrice(StringUtils.DeleteZero(String.valueOf(totalPrcie)));
            passWordDialog.setOnWalletPayListener(new PayPassWordDialog.OnWalletPayListener() {
                @Override
                public void onWalletPay(String code, String authId, String payFlowId) {
                    // Passes the code, authId and payFlowId from the dialog to payWithWallet; the
                    // result comes back through the walletBean observer.
                    viewModel.payWithWallet(code, authId, payFlowId);
                }
            });
            passWordDialog.show();
        }

    }

    private void showErrorCheck() {
        // Shows the same lock and frozen notices as showPayPassWorldDialog for stored counts 5 and
        // 6, but for any other count it shows nothing.
        int errorNum = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        if (errorNum == 5) {
            OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(getContext());
            optionEnsureDialog.setTips("支付密码已被锁定，请3小时后再试，再次出错将冻结账户");
            optionEnsureDialog.setCancel("忘记密码");
            optionEnsureDialog.setConfirm("取消");
            optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    ARouter.getInstance().build("/mine_activity/PasswordActivity")
                            .withString("forgetPassword", "forgetPassword")
                            .withString("orderId", orderId)
                            .navigation();
                }

                @Override
                public void onConfirm() {

                }
            });
            optionEnsureDialog.show();
        } else if (errorNum == 6) {
            OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(getContext());
            optionEnsureDialog.setTips("账户已冻结，请联系客服解冻");
            optionEnsureDialog.setCancel("联系客服");
            optionEnsureDialog.setConfirm("取消");
            optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; //平台小程序原始id
                    req.path = "subPackages/person/contactServices/index";   //小程序客服页面路径
                    req.miniprogramType = 0; //拉起小程序的类型
                    api.sendReq(req); //发送请求拉起小程序
                }

                @Override
                public void onConfirm() {

                }
            });
            optionEnsureDialog.show();

        }
    }


    @Override
    public void postOrderStatNum() {

    }

}

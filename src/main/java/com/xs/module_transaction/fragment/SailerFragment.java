/*
 * Shows the seller's orders in a paged list with pull-to-refresh and load-more, and lets the
 * seller open shipping, remind the buyer to receive, cancel or delete an order. Requests go out
 * through the view model, and results come back through its LiveData fields, which initListener
 * observes. The lastId field is the paging cursor that the request side and the list observer
 * share: empty means the first page, otherwise it holds the id of the last order shown. After a
 * delete, cancel or refresh, the fragment reloads the first page and asks the host callback to
 * refresh the order counts.
 */
package com.xs.module_transaction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_transaction.R;
import com.xs.module_transaction.adapter.SellOrderAdapter;
import com.xs.module_transaction.api.TransFragmentCallback;
import com.xs.module_transaction.data.RequestSailerOrdersBean;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;
import com.xs.module_transaction.viewmodel.SailerViewModlel;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售
 */
public class SailerFragment extends BaseMvvmFragment<SailerViewModlel> {

    private String TAG = "SailerFragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SellOrderAdapter orderAdapter;
    private TextView emptyTv;
    private ImageView emptyIv;
    /**
     * Backing list for the adapter. The observer clears, refills or appends to this same object
     * and then calls notifyDataSetChanged, rather than handing the adapter a new list.
     */
    private List<ResponseSailerOrdersBean> list = new ArrayList<>();
    private RequestSailerOrdersBean requestSailerOrdersBean = new RequestSailerOrdersBean();
    /**
     * Paging cursor. It must be reset to "" before a first-page request, because the list observer
     * reads it when the response arrives to decide between replacing and appending.
     */
    private String lastId = "";
    /**
     * Read from the arguments in onResume and sent with every sellOrders request, so all pages of
     * one fragment use the same value.
     */
    private int position;
    /**
     * Host-side receiver for postOrderStatNum. It is either passed to the constructor or taken
     * from the context in onAttach.
     */
    private TransFragmentCallback callback;

    public SailerFragment(TransFragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * The system re-creates the fragment through this constructor; onAttach then takes the host
     * activity as the callback.
     */
    public SailerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the no-argument constructor leaves this null. The cast then requires the host
        // context to implement TransFragmentCallback, or a ClassCastException is thrown.
        if (callback == null) {
            callback = (TransFragmentCallback) context;
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initData() {

    }


    /**
     * Reloads from the first page each time the fragment becomes visible, so changes made on other
     * screens, such as shipping, show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        lastId = "";
        // Needs non-null arguments; Bundle.getInt returns 0 when the "position" key is absent.
        position = getArguments().getInt("position");
        viewModel.sellOrders(lastId, position);
        viewModel.postOrderStatNum();
        callback.postOrderStatNum();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = mRootView.findViewById(R.id.sell_order_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        emptyTv = mRootView.findViewById(R.id.empty_tip_tv);
        emptyIv = mRootView.findViewById(R.id.empty_iv);
        // The adapter receives the shared list, so later in-place changes only need
        // notifyDataSetChanged.
        orderAdapter = new SellOrderAdapter(getContext(), list);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
        orderAdapter.setOnOrderOperateListener(new SellOrderAdapter.OnOrderOperateListener() {
            @Override
            public void delivery(String orderId) {
                // Opens the shipping screen by route path, passing the order id as the "orderId"
                // string extra.
                ARouter.getInstance().build("/transaction_activity/delivery").withString("orderId", orderId).navigation();
            }

            @Override
            public void onRemindReceive(String orderId) {
                // The request is sent only when ViewUtilKt.clickNoRepeat(1000) returns true; the
                // outcome arrives through remindReceiveSuccess.
                if (ViewUtilKt.clickNoRepeat(1000)) {
                    viewModel.remindReceive(orderId);
                }

            }

            @Override
            public void onDeleOrder(String orderId) {
                //订单删除
                OptionEnsureDialog ensureDialog = new OptionEnsureDialog(getContext());
                ensureDialog.setTips("确定删除订单？");
                ensureDialog.show();
                // Nothing happens on cancel. A confirm only sends the request, and the list reload
                // happens later in the deleteOrderSuccess observer.
                ensureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteOrders(orderId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onCancelIrder(String orderId) {
                OptionEnsureDialog ensureDialog = new OptionEnsureDialog(getContext());
                ensureDialog.setTips("确定取消订单？");
                ensureDialog.show();
                ensureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Cancels with an empty remark; the result reaches cancelOrderSuccess.
                        viewModel.cancelOrder(orderId, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onContractBuyer() {

            }
        });
    }

    @Override
    protected void initListener() {
        viewModel.deleteOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "已删除订单", Toast.LENGTH_LONG);
                    // Waits 1000 ms before reloading the first page and the counts, so the toast
                    // is shown before the list changes.
                    HandlerHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lastId = "";
                            viewModel.sellOrders(lastId, position);
                            callback.postOrderStatNum();
                        }
                    }, 1000);

                }
            }
        });

        viewModel.cancelOrderSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unlike delete, a successful cancel reloads at once and shows no toast; a false
                // value changes nothing.
                if (aBoolean) {
                    lastId = "";
                    viewModel.sellOrders(lastId, position);
                    callback.postOrderStatNum();
                }
            }
        });

        viewModel.remindReceiveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any false result shows the once-per-day message; no other failure text is used.
                if (aBoolean) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "已提醒收货", Toast.LENGTH_LONG);
                } else {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "每天只能提醒一次", Toast.LENGTH_LONG);
                }
            }
        });

        // Handles every sellOrders response. A first-page response replaces the list, and a later
        // page is appended. Example: the first page returns orders A, B, C, so the list becomes
        // [A, B, C] and lastId becomes C's id. Load-more then returns D, E, so the list grows to
        // five orders and lastId becomes E's id. An empty page leaves both unchanged.
        viewModel.listMutableLiveData.observe(this, new Observer<List<ResponseSailerOrdersBean>>() {
            @Override
            public void onChanged(List<ResponseSailerOrdersBean> responseSailerOrdersBeans) {
                Logger.d(TAG, "lastId " + lastId);
                // Both refresh and load-more are finished here, because a first-page request can
                // come from onResume, pull-to-refresh or a load-more while the list is still
                // empty.
                if (lastId.equals("")) {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore(true);
                    if (responseSailerOrdersBeans != null && responseSailerOrdersBeans.size() > 0) {
                        list.clear();
                        list.addAll(responseSailerOrdersBeans);
                        emptyIv.setVisibility(View.GONE);
                        emptyTv.setVisibility(View.GONE);
                    } else {
                        list.clear();
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);
                    }

                } else {
                    // For later pages only load-more is finished. A null page adds nothing, and
                    // the empty-state views keep their current visibility.
                    smartRefreshLayout.finishLoadMore(true);
                    if (responseSailerOrdersBeans != null) {
                        list.addAll(responseSailerOrdersBeans);
                    }

                }
                // The cursor advances only on a non-empty page. If the first page was empty,
                // lastId stays "", so the next load-more asks for the first page again and its
                // response replaces the list.
                if (responseSailerOrdersBeans != null && responseSailerOrdersBeans.size() > 0) {
                    lastId = responseSailerOrdersBeans.get((responseSailerOrdersBeans.size() - 1)).getOrderId();
                }
                Logger.d(TAG, "lastId " + lastId);
                orderAdapter.notifyDataSetChanged();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor first makes the observer treat the response as a first page.
                lastId = "";
                viewModel.sellOrders(lastId, position);
                callback.postOrderStatNum();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the current lastId. The observer appends the result
                // because lastId is not empty then.
                viewModel.sellOrders(lastId, position);
            }
        });
    }


}

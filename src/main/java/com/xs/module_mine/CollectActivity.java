/*
 * Shows the user's collected items in a pull-to-refresh list with paged loading and a
 * confirm-before-remove action. initView wires the views and builds the adapter over dataDTOs.
 * initListener subscribes to the view model's collects and cancelCollectSuccess data and hooks up
 * the refresh, load-more and back controls. Each fetch goes through viewModel.listCollect(lastId),
 * and the collects observer uses lastId to decide whether a result replaces the list or is
 * appended, then moves lastId to the last item's targetId. A confirmed cancel and a
 * pull-to-refresh both reset lastId to "0" and fetch again.
 */
package com.xs.module_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.module_mine.adapter.CollectAdapter;
import com.xs.module_mine.bean.ResponseCollectBean;
import com.xs.module_mine.viewmodel.CollectViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseMvvmActivity<CollectViewModel> {
    private String TAG = "CollectActivity";
    private Toolbar toolbar;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyTv;
    private ImageView emptyIv;
    private CollectAdapter collectAdapter;
    /**
     * Handed to CollectAdapter in initView, and afterwards only changed in place by the collects
     * observer.
     */
    private List<ResponseCollectBean> dataDTOs = new ArrayList<>();
    private OptionEnsureDialog optionEnsureDialog;
    /**
     * "0" requests the first page; any other value is the targetId of the last item received,
     * which is passed to listCollect on load-more.
     */
    private String lastId = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        viewModel.listCollect(lastId);
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.collect_rv);
        emptyTv = findViewById(R.id.empty_tip_tv);
        emptyIv = findViewById(R.id.empty_iv);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        collectAdapter = new CollectAdapter(this, dataDTOs);
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.notifyDataSetChanged();

        collectAdapter.setOnCancelCollectListener(new CollectAdapter.OnCancelCollectListener() {
            @Override
            public void onCancelCollect(String targetId) {
                // A new dialog is built on each tap, and its listener closes over this call's
                // targetId, so confirming acts on the item that was tapped.
                optionEnsureDialog = new OptionEnsureDialog(CollectActivity.this);
                optionEnsureDialog.setTips("确定取消收藏？");
                optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        optionEnsureDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        optionEnsureDialog.dismiss();
                        viewModel.cancelCollect(targetId);
                    }
                });

                optionEnsureDialog.show();
            }
        });
    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this)
                .titleBar(R.id.tool_bar)
                .keyboardEnable(true)
                .init();

        viewModel.collects.observe(this, new Observer<List<ResponseCollectBean>>() {
            @Override
            public void onChanged(List<ResponseCollectBean> dataDTOList) {
                Logger.d(TAG, "lastId " + lastId);
                // The branch is chosen by lastId when the result arrives: "0" means a first load
                // or refresh, so the list is replaced and both spinners are stopped.
                if (lastId.equals("0")) {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore(true);
                    if (dataDTOList != null) {
                        dataDTOs.clear();
                        dataDTOs.addAll(dataDTOList);
                        int emptyVisibility = dataDTOList.isEmpty() ? View.VISIBLE : View.GONE;
                        emptyIv.setVisibility(emptyVisibility);
                        emptyTv.setVisibility(emptyVisibility);
                    } else {
                        // A null first-page result shows the empty views but leaves dataDTOs as it
                        // was.
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Any other lastId means a load-more, so the page is appended and the empty
                    // views keep their state.
                    smartRefreshLayout.finishLoadMore(true);
                    if (dataDTOList != null) {
                        dataDTOs.addAll(dataDTOList);
                    }
                }

                // Only a non-empty page moves the cursor. A page whose items have targetIds A, B
                // and C sets lastId to "C", while an empty or null page keeps the previous value.
                if (dataDTOList != null) {
                    if (dataDTOList.size() > 0) {
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getTargetId();
                    }
                }
                collectAdapter.notifyDataSetChanged();
            }
        });

        viewModel.cancelCollectSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Resetting the cursor before reloading makes the observer take the replace
                // branch, so the list is rebuilt from the first page.
                if (isSuccess) {
                    lastId = "0";
                    viewModel.listCollect(lastId);
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = "0";
                viewModel.listCollect(lastId);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps lastId, so the observer takes the append branch.
                viewModel.listCollect(lastId);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Lists inspected goods for the model name passed as the "modelName" intent extra, with
 * pull-to-refresh and load-more paging. Both initData and onNewIntent ask the view model for the
 * first page. The observer on inspectBeans merges each result into dataDTOS, which the
 * ProductAdapter renders. The view model's page field decides whether a result replaces the list
 * or is appended to it. initData writes to searchEt, so initView must have run before it.
 */
package com.xs.module_store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.xs.lib_base.base.BaseMvvmActivity1;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.adapter.ProductAdapter;
import com.xs.lib_commom.data.ProductBean;
import com.xs.module_store.R;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.viewmodel.HqProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class HqProductActivity extends BaseMvvmActivity1<HqProductViewModel> {
    private String TAG = "HqProductActivity";
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private HqGoodPutBean hqGoodPutBean = new HqGoodPutBean();
    ProductAdapter adapter;
    /**
     * Backing list shared with the adapter by reference. The shown code only clears it or appends
     * to it and never assigns a new list, so notifyDataSetChanged on the adapter always sees the
     * current rows.
     */
    List<ProductBean.DataDTO> dataDTOS = new ArrayList<>();
    private ConstraintLayout topCons;
    private EditText searchEt;
    private ImageView backIv;
    private String modelName;
    private TextView emptyTv;
    private ImageView emptyIv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hq_product;
    }

    @Override
    protected void initData() {
        viewModel.register( this);
        modelName = getIntent().getStringExtra("modelName");
        // Passing true asks for the first page, while onLoadMore passes false to fetch the next
        // one. A missing extra is passed through as null.
        viewModel.listInspectGoods(true, modelName);
        if (modelName != null) {
            searchEt.setText(modelName);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.register( this);
        // A reused activity takes the new model name and reloads from the first page. Unlike
        // initData, it also locks the search box so the prefilled name can't be edited. If the new
        // intent has no name, modelName becomes null and the list reloads without one, while the
        // box keeps its earlier text.
        modelName = intent.getStringExtra("modelName");
        viewModel.listInspectGoods(true, modelName);
        if (modelName != null) {
            searchEt.setText(modelName);
            searchEt.setEnabled(false);
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(topCons).init();
        recyclerView = findViewById(R.id.product_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The adapter is built on dataDTOS itself, so the observer updates the screen by mutating
        // that list rather than handing the adapter new data.
        adapter =  new ProductAdapter(R.layout.item_main_model, this, dataDTOS);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        topCons = findViewById(R.id.top_cons);
        searchEt = findViewById(R.id.searchTopEdit);
        backIv = findViewById(R.id.icon_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyTv = findViewById(R.id.empty_tip_tv);
        emptyIv = findViewById(R.id.empty_iv);
    }

    @Override
    protected void initListener() {
        ImmersionBar.with(this).titleBar(R.id.top_cons).keyboardEnable(true).init();
        viewModel.inspectBeans.observe(this, new Observer<ProductBean>() {

            @Override
            public void onChanged(ProductBean productBean) {
                // Page 0 marks a first-page result: the refresh spinner is stopped, the list is
                // rebuilt from scratch and the empty views are set. Any other page is appended,
                // e.g. 10 rows from page 0 followed by a load of 5 gives 15 rows.
                if (viewModel.page == 0) {
                    smartRefreshLayout.finishRefresh(true);
                    dataDTOS.clear();
                    // Empty views show for null data or an empty list.
                    if (productBean.getData() != null) {
                        dataDTOS.addAll(productBean.getData());
                        int emptyVisibility = dataDTOS.isEmpty() ? View.VISIBLE : View.GONE;
                        emptyIv.setVisibility(emptyVisibility);
                        emptyTv.setVisibility(emptyVisibility);
                    }else{
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Appended pages leave the empty views as the first page set them. A null page
                    // adds nothing but still ends the load-more spinner.
                    smartRefreshLayout.finishLoadMore(true);
                    if (productBean.getData() != null) {
                        dataDTOS.addAll(productBean.getData());
                    }
                }
                // Runs on both paths, after dataDTOS holds the merged rows.
                adapter.notifyDataSetChanged();

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the current modelName, so a name set by onNewIntent carries into
                // later refreshes.
                viewModel.listInspectGoods(true, modelName);
            }
        });



        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d(TAG, "onLoadMore " + viewModel.page);
                // Passing false fetches the following page for the same model name. The observer
                // appends it because page is then no longer 0.
                viewModel.listInspectGoods(false, modelName);
            }
        });
    }
}

/*
 * Shows product search results for the "modelName" extra, with pull-to-refresh and load-more
 * paging. The name is stored as the title filter on one AppGoodPutBean. That same bean is sent to
 * the view model's listAppGoods for every first-page and next-page request. The observer on
 * appBean uses the view model's page field to decide whether a result replaces dataDTOS or is
 * appended, then tells the adapter to redraw. initData writes to searchEt, so initView must have
 * run before it.
 */
package com.xs.module_store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.adapter.ProductAdapter;
import com.xs.lib_commom.data.ProductBean;
import com.xs.module_store.R;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseMvvmActivity<MainViewModel> {
    private String TAG = "SearchResultActivity";
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    ProductAdapter adapter;
    /**
     * Backing list shared with the adapter by reference. It is only cleared or appended to, so the
     * adapter always renders these rows.
     */
    List<ProductBean.DataDTO> dataDTOS = new ArrayList<>();
    /**
     * Single request filter reused for refreshes and load-more, so every page of one search
     * carries the same title filter until a new intent overwrites it.
     */
    AppGoodPutBean bean = new AppGoodPutBean();
    private EditText searchEt;
    private ImageView backIv;
    private TextView emptyTv;
    private ImageView emptyIv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        String modelName = getIntent().getStringExtra("modelName");
        Logger.d(TAG, "modelName " + modelName);
        // A missing extra stores null as the filter, and the request is still sent.
        bean.setTitleLike(modelName);
        viewModel.listAppGoods(true, bean);
        if (modelName != null) {
            searchEt.setText(modelName);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String modelName = intent.getStringExtra("modelName");
        Logger.d(TAG, "modelName " + modelName);
        // A reused activity overwrites the filter on the shared bean and reloads from the first
        // page. The search box is only updated when the new name is non-null.
        bean.setTitleLike(modelName);
        viewModel.listAppGoods(true, bean);
        if (modelName != null) {
            searchEt.setText(modelName);
        }
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.search_result_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter =  new ProductAdapter(R.layout.item_main_model, this, dataDTOS);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        backIv = findViewById(R.id.icon_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt = findViewById(R.id.searchTopEdit);
        // The search box only displays the current query. It is disabled here, before initData or
        // onNewIntent fill in its text.
        searchEt.setEnabled(false);
        emptyTv = findViewById(R.id.empty_tip_tv);
        emptyIv = findViewById(R.id.empty_iv);
    }

    @Override
    protected void initListener() {
        viewModel.appBean.observe(this, new Observer<ProductBean>() {
            @Override
            public void onChanged(ProductBean productBean) {
                // Logging only. The check matters because getData() may be null, which the code
                // below handles too.
                if(productBean.getData() !=null){
                    Logger.e(TAG,"size --"+productBean.getData().size());
                }
                // Page 0 means a first-page result: the refresh spinner stops, the list is rebuilt
                // and the empty views are set. Later pages are appended, e.g. 20 rows plus a next
                // page of 8 gives 28.
                if (viewModel.page == 0) {
                    smartRefreshLayout.finishRefresh(true);
                    dataDTOS.clear();
                    // Empty views show for null data or an empty list.
                    if (productBean.getData() != null) {
                        dataDTOS.addAll(productBean.getData());
                        int emptyVisibility = dataDTOS.isEmpty() ? View.VISIBLE : View.GONE;
                        emptyIv.setVisibility(emptyVisibility);
                        emptyTv.setVisibility(emptyVisibility);
                    } else {
                        emptyIv.setVisibility(View.VISIBLE);
                        emptyTv.setVisibility(View.VISIBLE);

                    }
                } else {
                    // Appended pages never change the empty views. A null page adds nothing but
                    // still ends the load-more spinner.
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
                // Refresh resends the same bean, so it repeats the last search from the first
                // page.
                viewModel.listAppGoods(true, bean);
            }
        });



        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d(TAG, "onLoadMore " + viewModel.page);
                // Passing false asks for the next page with the same bean. The observer then
                // appends because page is no longer 0.
                viewModel.listAppGoods(false, bean);
            }
        });
    }
}

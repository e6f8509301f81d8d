/*
 * Shows one tab of the booking list in a pull-to-refresh RecyclerView, using the tab index from
 * the fragment arguments as the status filter. Becoming visible or pulling down asks
 * PrebookViewModel for the first page, and pulling up asks for the next page. Every response
 * arrives through the prebookBean LiveData observer. The observer reads the view model's shared
 * page counter to decide whether to replace or append rows in the list the adapter holds, and
 * shows or hides the empty placeholder.
 */
package com.xs.module_mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseFragment;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.module_mine.R;
import com.xs.module_mine.adapter.PrebookListAdapter;
import com.xs.module_mine.bean.RequestPrebookBean;
import com.xs.module_mine.bean.ResponsePrebookBean;
import com.xs.module_mine.viewmodel.PrebookViewModel;

import java.util.ArrayList;
import java.util.List;

public class PrebookFragment extends BaseFragment {
   private String TAG = "PrebookFragment";
   private RequestPrebookBean requestPrebookBean;
   /**
    * Built directly by the application factory, so each fragment instance owns its own view model
    * and page counter instead of getting one through a provider owner.
    */
   private PrebookViewModel viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getContext())
         .create(PrebookViewModel.class);
   private RecyclerView recyclerView;
   private SmartRefreshLayout smartRefreshLayout;
   /**
    * Backing list handed to the adapter by reference; it is changed in place and never reassigned,
    * so adapter notifications pick up the new rows.
    */
   List<ResponsePrebookBean.DataDTO> dataDTOS = new ArrayList<>();

   private ImageView emptyIv;
   private TextView emptyTv;

   private PrebookListAdapter adapter;
   /**
    * Tab index passed to the view model as type: 0 asks for both statuses, 1 for status 0, and any
    * other value for status 1.
    */
   private int position;

   @Override
   protected int setLayout() {
      return R.layout.fragment_prebook;
   }

   @Override
   protected void initData() {
      // The fragment needs an arguments bundle; Bundle.getInt returns 0 when the "position" key is
      // absent, which selects both statuses.
      position = getArguments().getInt("position");
   }

   @Override
   protected void createObserver() {
      initListener();
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Reloads from the first page each time the tab becomes visible, so switching back to a tab
      // drops any extra pages it had loaded.
      if (isVisibleToUser) {

         // 加载列表信息
         viewModel.listPrebook(true, position);
      }
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      recyclerView = mRootView.findViewById(R.id.prebook_rv);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);

      smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);
      smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
      smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

      adapter = new PrebookListAdapter(getContext(), dataDTOS);
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();

      emptyTv = mRootView.findViewById(R.id.empty_tip_tv);
      emptyIv = mRootView.findViewById(R.id.empty_iv);
   }

   protected void initListener() {
      viewModel.prebookBean.observe(this, new Observer<ResponsePrebookBean>() {
         @Override
         public void onChanged(ResponsePrebookBean data) {
            Log.d(TAG, "get response data " + JsonUtils.toJson(data));
            // page is 0 after a refresh request, so this branch replaces the list; a higher page
            // means a load-more answer, which is appended.
            if (viewModel.page == 0) {
               smartRefreshLayout.finishRefresh(true);
               dataDTOS.clear();
               // Only an empty first page shows the placeholder; an empty later page leaves it as
               // it was.
               if (data.getData() != null && data.getData().size() > 0) {
                  dataDTOS.addAll(data.getData());
                  emptyIv.setVisibility(View.GONE);
                  emptyTv.setVisibility(View.GONE);
               } else {
                  emptyIv.setVisibility(View.VISIBLE);
                  emptyTv.setVisibility(View.VISIBLE);
               }

            } else {
               smartRefreshLayout.finishLoadMore(true);
               if (data.getData() != null) {
                  dataDTOS.addAll(data.getData());
               }
            }
            // Full rebind after every response, because rows may have been cleared as well as
            // added.
            adapter.notifyDataSetChanged();
         }
      });

      smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            viewModel.listPrebook(true, position);
         }
      });

      smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            viewModel.listPrebook(false, position);
         }
      });
   }
}

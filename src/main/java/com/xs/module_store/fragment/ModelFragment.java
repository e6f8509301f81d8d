/*
 * Requests the model list for a brand. initData passes the brandId argument to
 * MainViewModel.listModel, and the models observer receives the result, which it only logs by
 * size.
 */
package com.xs.module_store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.utils.Logger;
import com.xs.module_store.R;
import com.xs.module_store.viewmodel.MainViewModel;

public class ModelFragment extends BaseMvvmFragment<MainViewModel> {
    private String TAG = "ModelFragment";
    private RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        return R.layout.fragment_model;
    }

    @Override
    protected void initData() {
        // If the arguments hold no brandId, getString returns null and that null is passed to
        // listModel.
        String brandId = getArguments().getString("brandId");
        viewModel.listModel(brandId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = mRootView.findViewById(R.id.model_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list gets a vertical layout manager but no adapter here, so it shows no rows.
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    protected boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener() {
        viewModel.models.observe(this, modelBeans -> {
            Logger.d(TAG, "get data" + modelBeans.size());
        });
    }


}

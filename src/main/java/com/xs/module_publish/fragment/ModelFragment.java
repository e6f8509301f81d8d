/*
 * Shows, in a vertical list, the models the view model loads for the brand ID passed in the
 * fragment's arguments. initData asks the shared view model to list models for that ID.
 * initListener observes the view model's models LiveData and builds a fresh ModelAdapter for each
 * non-empty result. The observer writes into the recyclerView that initView sets up.
 */
package com.xs.module_publish.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.data.ModelBean;
import com.xs.module_publish.R;
import com.xs.module_publish.adapter.ModelAdapter;
import com.xs.module_publish.viewmodel.ModelBrandSelectViewModel;

import java.util.List;

public class ModelFragment extends BaseMvvmFragment<ModelBrandSelectViewModel> {
    private RecyclerView recyclerView;
    private String TAG = "ModelFragment";
    protected boolean isVisible = false;

    @Override
    protected int setLayout() {
        return R.layout.fragment_model;
    }

    @Override
    protected void initData() {
        // The arguments must carry a "brandId" string; with no arguments set, this line throws
        // NullPointerException.
        String brandId = getArguments().getString("brandId");
        viewModel.listModel(brandId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        recyclerView = mRootView.findViewById(R.id.model_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener() {
        viewModel.models.observe(this, new Observer<List<ModelBean>>() {
            @Override
            public void onChanged(List<ModelBean> data) {
                Logger.d(TAG, "get data" + (data == null ? "null" : data.size()));
                // A null or empty list is only logged and leaves the previous adapter in place, so
                // the list keeps showing the last non-empty result.
                if (data != null && data.size() > 0)
                {
                    ModelAdapter adapter=new ModelAdapter(getActivity(),data);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }
}

/*
 * Shows a static layout with a toolbar whose back button finishes the host activity. It loads no
 * data and observes nothing, so its data and observer hooks stay empty.
 */
package com.xs.module_store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.xs.lib_base.base.BaseFragment;
import com.xs.module_store.R;

public class EmptyFragment extends BaseFragment {
    private Toolbar toolbar;

    @Override
    protected int setLayout() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar = mRootView.findViewById(R.id.tool_bar);
        // This finishes the whole activity rather than popping the fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void createObserver() {

    }
}

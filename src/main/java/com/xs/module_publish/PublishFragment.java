/*
 * Offers two publishing routes. Tapping the normal view navigates through ARouter to
 * "/publish_activity/publish", and tapping the quality view navigates to
 * "/inspection_activity/main". Both views are looked up from mRootView in initView. initData and
 * createObserver do nothing.
 */
package com.xs.module_publish;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.base.BaseFragment;

public class PublishFragment extends BaseFragment {
    private String TAG = "PublishFragment";

    private View normalPublishView;
    private View qualityPublishView;

    @Override
    protected int setLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        normalPublishView = mRootView.findViewById(R.id.normal_view);
        qualityPublishView = mRootView.findViewById(R.id.quality_view);

        normalPublishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation carries no extras; the target route receives no data from this
                // screen.
                ARouter.getInstance().build("/publish_activity/publish").navigation();

            }
        });

        qualityPublishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/inspection_activity/main").navigation();

            }
        });
    }

    @Override
    protected void createObserver() {


    }

}

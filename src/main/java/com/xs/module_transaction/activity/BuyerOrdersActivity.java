/*
 * Shows the buyer's orders as four tab-labelled pages in a ViewPager and keeps the TabLayout and
 * the pager in step both ways. A tab tap moves the pager through onNavClick, and a swipe selects
 * the matching tab. The activity is the pager's page source through getFragment and count. It is
 * also the callback handed to each BuyerFragment, through which postOrderStatNum fetches
 * per-status order counts and writes them into the tab labels. The same labels are also filled
 * from the view model's responseOrderStatNumBean whenever it emits.
 */
package com.xs.module_transaction.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.impl.TabPagerListener;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.widget.CustomViewPager;
import com.xs.lib_base.widget.VpAdapterMain;
import com.xs.module_transaction.R;
import com.xs.module_transaction.api.TransFragmentCallback;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.ResponseOrderStatNumBean;
import com.xs.module_transaction.fragment.BuyerFragment;
import com.xs.module_transaction.viewmodel.BuyerViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyerOrdersActivity extends BaseMvvmActivity<BuyerViewModel> implements TabPagerListener, TransFragmentCallback {
    private String TAG = "BuyerOrderStateActivity";
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_orders;
    }

    @Override
    protected void initData() {
        // The "type" extra picks the starting tab and is 0 when absent. It must lie in 0–3,
        // because getTabAt returns null for other indices. This method needs initView to have
        // assigned viewPager and tabLayout first.
        int type = getIntent().getIntExtra("type", 0);
        onNavClick(type);
        tabLayout.getTabAt(type).select();

    }

    @Override
    protected void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each emission rewrites all four tab titles as a label plus a count. For example, an X1
        // of 5 gives "待付款 5". Tab i takes getXi, so the tab order must match the order of the four
        // counts.
        viewModel.responseOrderStatNumBean.observe(this, new Observer<ResponseOrderStatNumBean>() {
            @Override
            public void onChanged(ResponseOrderStatNumBean responseOrderStatNumBean) {
                ResponseOrderStatNumBean.Data.BuyOrderStatusNum orderStatusNum = responseOrderStatNumBean.getData().getBuyOrderStatusNum();
                tabLayout.getTabAt(0).setText("全部 "+orderStatusNum.getX0());
                tabLayout.getTabAt(1).setText("待付款 "+orderStatusNum.getX1());
                tabLayout.getTabAt(2).setText("待发货 "+orderStatusNum.getX2());
                tabLayout.getTabAt(3).setText("待收货 "+orderStatusNum.getX3());
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        // The adapter gets this activity as its TabPagerListener, whose getFragment and count
        // supply the pages.
        VpAdapterMain vp = new VpAdapterMain(getSupportFragmentManager());
        vp.setListener(this);
        viewPager.setAdapter(vp);
        // With four pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setSlidingEnable(true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0–3 map straight to pager pages; any other position moves nothing.
                int itemId = tab.getPosition();
                if(itemId == 0){
                    onNavClick(0);

                }else if(itemId == 1){
                    onNavClick(1);

                }else if(itemId == 2){
                    onNavClick(2);

                }else if (itemId == 3){
                    onNavClick(3);

                }
                // Selecting the tab that is already selected counts as a reselect in TabLayout, so
                // this does not re-enter onTabSelected.
                tabLayout.getTabAt(itemId).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes into the tab strip. When the page change came from a tab tap, the
                // tab is already selected, so this only triggers a reselect and no second page
                // move.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public Fragment getFragment(int position) {

        // Each call builds a new BuyerFragment with its page index under "position" and this
        // activity as its TransFragmentCallback.
        Fragment fragment = new BuyerFragment(this);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
    // Neighbouring pages scroll smoothly, farther ones jump without animation
    private void onNavClick(int newIndex){
        // Example: from page 0, a target of 1 gives a step of 1 and a smooth scroll, and a target
        // of 3 gives a step of 3 and an instant jump. A target equal to the current page does
        // nothing.
        int index = viewPager.getCurrentItem();
        if(newIndex == index)return;
        int step = Math.abs(index - newIndex);
        if(step == 1){
            viewPager.setCurrentItem(newIndex);
        }else{
            viewPager.setCurrentItem(newIndex, false);
        }
    }

    @Override
    public void postOrderStatNum() {
        TransactionApiUtils.postOrderStatNum(new Callback<ResponseOrderStatNumBean>() {
            @Override
            public void onResponse(Call<ResponseOrderStatNumBean> call, Response<ResponseOrderStatNumBean> response) {
                // Counts are applied only for a successful HTTP response; on failure the tab
                // titles keep their previous text.
                if(response.isSuccessful()){
                    ResponseOrderStatNumBean responseOrderStatNumBean = response.body();
                    Logger.d(TAG, "responseOrderStatusNumer " + JsonUtils.toJson(responseOrderStatNumBean));
                    // The label updates go through HandlerHelper.post instead of running directly
                    // inside the Retrofit callback. They use the same tab-to-count mapping as the
                    // view-model observer.
                    HandlerHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            ResponseOrderStatNumBean.Data.BuyOrderStatusNum orderStatusNum = responseOrderStatNumBean.getData().getBuyOrderStatusNum();
                            tabLayout.getTabAt(0).setText("全部 "+orderStatusNum.getX0());
                            tabLayout.getTabAt(1).setText("待付款 "+orderStatusNum.getX1());
                            tabLayout.getTabAt(2).setText("待发货 "+orderStatusNum.getX2());
                            tabLayout.getTabAt(3).setText("待收货 "+orderStatusNum.getX3());

                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseOrderStatNumBean> call, Throwable t) {

            }
        });
    }

    @Override
    public int count() {
        // Must equal the number of tabs, because tab positions and page indices are used
        // interchangeably.
        return 4;
    }
}

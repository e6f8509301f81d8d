/*
 * Drives the store home screen: it loads a paged product list, a carousel of inspected goods,
 * brand and filter options, and the current location, and it keeps the list in step with the
 * user's sort, distance, model and filter choices. Every filter change writes into the shared
 * appGoodPutBean query and then reloads the list through the view model. The view model publishes
 * its results through observers registered in initListener, and those observers fill the adapters.
 * A Handler loop advances the carousel every INTERVAL milliseconds between start() and stop().
 * Each filter panel is shown in a PopupWindow anchored below the order tab, and the app bar is
 * collapsed first when it is fully expanded.
 */
package com.xs.module_store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseMvvmFragment;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.DimenUtils;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.adapter.ProductAdapter;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ProductBean;
import com.xs.module_store.adapter.BannerAdapter;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.data.GeoDataBean;
import com.xs.module_store.data.HqCircleBean;
import com.xs.module_store.data.HqGoodPutBean;
import com.xs.module_store.data.ParamSkuItem;
import com.xs.module_store.view.DistanceSelectView;
import com.xs.module_store.view.ModelSelectView;
import com.xs.module_store.view.OrderView;
import com.xs.module_store.view.ScreenView;
import com.xs.module_store.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class MainFragment extends BaseMvvmFragment<MainViewModel> implements View.OnClickListener {

    private AppBarLayout appBarLayout;
    private LinearLayout locationBar;
    private TextView locationTv, numberTv;
    private EditText searchEt;
    private TextView hqGoodMoreTv;
    private FrameLayout gubaoFucFr, recycleFucFr;
    private TextView orderTv, distanceTv, modelTv, screenTv;
    private RecyclerView appProductRv;
    private SmartRefreshLayout smartRefreshLayout;
    private ViewPager inspectGoodVp;
    private ImageView dot1, dot2, dot3;
    private String TAG = "MainFragment";
    /**
     * Backing list owned by the fragment and shared with adapter, so observers change it in place
     * and then notify the adapter rather than replacing it.
     */
    List<ProductBean.DataDTO> dataDTOS = new ArrayList<>();
    ProductAdapter adapter;
    private Handler mHandler = new Handler();
    //定义是否暂停
    private boolean pause = true;
    //定义是否触摸
    private boolean isTouch = false;
    /**
     * Posts itself back onto mHandler after each step, so one start() call keeps the carousel
     * moving until stop() or pause ends the loop.
     */
    private CircleRunnable runnable = new CircleRunnable();

    /**
     * Delay in milliseconds between carousel steps, used for both the first post and every later
     * one.
     */
    private final int INTERVAL = 5000;
    /**
     * One query object reused for every list request; sort, distance, coordinates, model and
     * filter settings build up across calls until each is overwritten.
     */
    private AppGoodPutBean appGoodPutBean = new AppGoodPutBean();

    @Override
    protected int setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {
        // The first page is requested with skip 0 and 20 items; the refresh listener later reuses
        // this same object.
        appGoodPutBean.setPageSize(20);
        appGoodPutBean.setSkipNum(0);
        viewModel.listAppGoods(true, appGoodPutBean);

        goodPutBean = new HqGoodPutBean();
        // Nine items allow getCircleData to build three carousel pages of three items, which
        // matches the three indicator dots.
        goodPutBean.setPageSize(9);
        goodPutBean.setSkipNum(0);
        viewModel.listInspectGoods(true, goodPutBean);

        viewModel.listBrand();

        viewModel.getScreenType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the location label follows the saved geo data each time
        // the screen returns to the front.
        viewModel.getGeo();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending carousel step so that no queued runnable touches inspectGoodVp after
        // its view is gone.
        stop();
        super.onDestroyView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        appBarLayout = mRootView.findViewById(R.id.app_bar);

        locationBar = mRootView.findViewById(R.id.location_top_bar);
        locationTv = mRootView.findViewById(R.id.location_tv);
        numberTv = mRootView.findViewById(R.id.number_tv);
        // Shows the address stored by the geo observer or by a map pick right away, before getGeo
        // returns.
        String address = MmkvHelper.getInstance().getObject(MmkvKey.Address.name(), String.class);
        if (!TextUtils.isEmpty(address)) {
            locationTv.setText(address);
        }

        searchEt = mRootView.findViewById(R.id.searchTopEdit);

        hqGoodMoreTv = mRootView.findViewById(R.id.hq_load_more_tv);

        gubaoFucFr = mRootView.findViewById(R.id.func_gubao);
        recycleFucFr = mRootView.findViewById(R.id.func_recycle);

        orderTv = mRootView.findViewById(R.id.order_tv);
        distanceTv = mRootView.findViewById(R.id.distance_tv);
        modelTv = mRootView.findViewById(R.id.model_tv);
        screenTv = mRootView.findViewById(R.id.sort_tv);

        appProductRv = mRootView.findViewById(R.id.model_rv);
        smartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setEnableOverScrollBounce(false);

        inspectGoodVp = mRootView.findViewById(R.id.inspect_vp);
        dot1 = mRootView.findViewById(R.id.dot_1);
        dot2 = mRootView.findViewById(R.id.dot_2);
        dot3 = mRootView.findViewById(R.id.dot_3);

        locationBar.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        hqGoodMoreTv.setOnClickListener(this);
        gubaoFucFr.setOnClickListener(this);
        recycleFucFr.setOnClickListener(this);
        orderTv.setOnClickListener(this);
        distanceTv.setOnClickListener(this);
        modelTv.setOnClickListener(this);
        screenTv.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        appProductRv.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(R.layout.item_main_model, getContext(), dataDTOS);
        appProductRv.setAdapter(adapter);
        // The list may already hold items if the view is rebuilt while the fragment keeps
        // dataDTOS, so the new adapter is told to redraw them.
        adapter.notifyDataSetChanged();

        // All four filter tabs start unhighlighted; each popup callback sets its tab's selected
        // state from the chosen value.
        distanceTv.setSelected(false);
        orderTv.setSelected(false);
        modelTv.setSelected(false);
        screenTv.setSelected(false);

        // Recomputes screen density with 390 as the design width, so dp-based layout and later
        // dpToPx calls use the adapted scale.
        AutoSize.autoConvertDensity(getActivity(), 390.0F, true);
    }


    @Override
    protected void initListener() {
        viewModel.appBean.observe(this, new Observer<ProductBean>() {
            @Override
            public void onChanged(ProductBean productBean) {
                if (productBean.getData() != null) {
                    Logger.d(TAG, "get json " + JsonUtils.toJson(productBean));

                    Logger.e(TAG, "size --" + productBean.getData().size());
                }
                //刷新
                if (viewModel.page == 0) {
                    smartRefreshLayout.finishRefresh(true);
                    dataDTOS.clear();
                    if (productBean.getData() != null) {
                        dataDTOS.addAll(productBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
                //加载更多
                else {
                    if (productBean.getData() != null) {
                        // Only the new rows are inserted. For example, with 20 rows shown and 20
                        // more arriving, start is 20 and rows 20 to 39 are announced.
                        int start = dataDTOS.size();
                        dataDTOS.addAll(productBean.getData());
                        adapter.notifyItemRangeInserted(start, productBean.getData().size());
                    }
                    // The footer is released even when the page has no data, so the load-more
                    // spinner does not stay stuck.
                    smartRefreshLayout.finishLoadMore(true);
                }


            }
        });


        viewModel.inspectBean.observe(this, new Observer<ProductBean>() {
            @Override
            public void onChanged(ProductBean productBean) {
                // With no data the previous carousel adapter and auto-scroll are left as they
                // were.
                if (productBean.getData() == null) {
                    return;
                }

                // The local adapter shadows the product list adapter field, so the notify call
                // further down affects only the carousel.
                BannerAdapter adapter =
                        new BannerAdapter(getContext(), getCircleData(productBean.getData()));
                inspectGoodVp.setAdapter(adapter);
                inspectGoodVp.setCurrentItem(0, false);
                inspectGoodVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions are folded onto the three dots. Position 4 gives 4 % 3 =
                        // 1, so only dot2 is highlighted.
                        int modePos = position % 3;
                        if (modePos == 0) {
                            dot1.setSelected(true);
                            dot2.setSelected(false);
                            dot3.setSelected(false);
                        } else if (modePos == 1) {
                            dot1.setSelected(false);
                            dot2.setSelected(true);
                            dot3.setSelected(false);
                        } else {
                            dot1.setSelected(false);
                            dot2.setSelected(false);
                            dot3.setSelected(true);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                adapter.notifyDataSetChanged();
                //小红点自动轮播
                if (mHandler == null) {
                    mHandler = new Handler();
                }
                // Each new carousel dataset restarts the auto-scroll timer; start() clears any
                // queued step first, so steps do not pile up.
                MainFragment.this.start();
            }
        });

        viewModel.brands.observe(this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // Cached so that a ModelSelectView created later gets the brands in
                // popModelSelectView; a view that already exists is updated directly.
                brandBeanList = brandBeans;
                if (modelSelectView != null) {
                    modelSelectView.setData(brandBeans);
                }
            }
        });

        viewModel.screens.observe(this, new Observer<List<ParamSkuItem>>() {
            @Override
            public void onChanged(List<ParamSkuItem> paramSkuItems) {
                // Same caching as the brands, used when popScreenView first builds its ScreenView.
                screenList = paramSkuItems;
                if (screenView != null) {
                    screenView.setData(paramSkuItems);
                }
            }
        });

        viewModel.geoBean.observe(this, new Observer<GeoDataBean>() {
            @Override
            public void onChanged(GeoDataBean geoDataBean) {
                Logger.d(TAG, "ben " + JsonUtils.toJson(geoDataBean));
                if (geoDataBean == null) {
                     return;
                }
                if (geoDataBean.getName() != null) {
                    locationTv.setText(geoDataBean.getName());
                    // Persisting the name under the Address key lets initView show it on the next
                    // launch.
                    MmkvHelper.getInstance().putObject(MmkvKey.Address.name(), geoDataBean.getName());
                }
            }
        });
        //监听AppBarLayout 的偏移值
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset 0 means fully expanded, and an absolute offset at least the total scroll
                // range means fully collapsed. Offsets in between keep the last state. The pop
                // methods read this state to decide whether to collapse the bar first.
                if (i == 0) {
                    //展开状态
                    appBarState = 0;
                } else {
                    //获取可滚动的总高度
                    int toolH = appBarLayout.getTotalScrollRange();
                    //获取当前滑动的距离
                    int currentOffset = Math.abs(i);
                    //滑动距离达到可滚动总高度 即折叠状态
                    if (currentOffset >= toolH) {
                        appBarState = 1;
                    }
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads both lists with their current queries. The appBean observer finishes the
                // refresh animation when page 0 arrives.
                viewModel.listAppGoods(true, appGoodPutBean);
                viewModel.listInspectGoods(true, goodPutBean);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Logger.d(TAG, "onLoadMore " + viewModel.page);
                // Passing false asks for the next page; the appBean observer's append branch
                // handles the result.
                viewModel.listAppGoods(false, appGoodPutBean);
            }
        });

    }

    //Activity返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"requestCode --"+ requestCode + "resultCode " + resultCode);
        // Both branches need result code 456. Code 125 updates only the list query and the
        // distance panel's label, while code 124 (started from the location bar) also updates the
        // top label, the stored address and the saved geo data. A missing lat or lon falls back to
        // 0.0.
        if (requestCode == 125 && resultCode == 456) {
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            double lat = data.getDoubleExtra("lat", 0.0);
            double lon = data.getDoubleExtra("lon", 0.0);
            appGoodPutBean.setLatitude(lat);
            appGoodPutBean.setLongitude(lon);
            if (distanceSelectView != null) {
                distanceSelectView.setSelectAddressName(name);
            }
            // Reloads from the first page because the coordinates changed.
            viewModel.listAppGoods(true, appGoodPutBean);
        } else if (requestCode == 124 && resultCode == 456) {
            String address = data.getStringExtra("address");
            String name = data.getStringExtra("name");
            double lat = data.getDoubleExtra("lat", 0.0);
            double lon = data.getDoubleExtra("lon", 0.0);
            appGoodPutBean.setLatitude(lat);
            appGoodPutBean.setLongitude(lon);
            locationTv.setText(name);
            if (distanceSelectView != null) {
                distanceSelectView.setSelectAddressName(name);
            }
            MmkvHelper.getInstance().putObject(MmkvKey.Address.name(), name);
            // The constructor takes longitude before latitude.
            viewModel.saveGeo(new GeoDataBean(lon, lat, name, address));
            viewModel.listAppGoods(true, appGoodPutBean);
            // Reads the stored name back only to log it next to the received coordinates.
            String tName = MmkvHelper.getInstance().getObject(MmkvKey.Address.name(), String.class);
            Logger.d(TAG, "name " + tName + " lat" + data.getDoubleExtra("lat", 0.0) + " lon " + data.getDoubleExtra("lon", 0.0));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_top_bar) {
            // Request code 124 ties the map result to the matching branch in onActivityResult.
            ARouter.getInstance().build("/common_activity/map").navigation(getActivity(), 124);
        } else if (v.getId() == R.id.searchTopEdit) {
            ARouter.getInstance().build("/publish_activity/Search").withInt("type", 0).navigation();
        } else if (v.getId() == R.id.hq_load_more_tv) {
            ARouter.getInstance().build("/store_activity/hq_store").navigation();
        } else if (v.getId() == R.id.func_gubao) {
            ARouter.getInstance().build("/inspection_activity/main").navigation();
        } else if (v.getId() == R.id.func_recycle) {
            ARouter.getInstance().build("/store_activity/recycle_price").navigation();
        } else if (v.getId() == R.id.order_tv) {
            popOrderView();
        } else if (v.getId() == R.id.distance_tv) {
            popDistanceView();
        } else if (v.getId() == R.id.model_tv) {
            popModelSelectView();
        } else if (v.getId() == R.id.sort_tv) {
            popScreenView();
        }
    }


    /**
     * Clears pause and schedules the first step after INTERVAL. Removing the callback first keeps
     * at most one step pending when start() is called again.
     */
    public void start() {
        pause = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, INTERVAL);
        }
    }

    /**
     * Setting pause also stops a step that is already running from posting itself again.
     */
    public void stop() {
        pause = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    class CircleRunnable implements Runnable {
        @Override
        public void run() {
            // Once pause is true the runnable ends without posting again, which is what ends the
            // loop.
            if (!pause) {
                // While isTouch is true the page stays where it is, but the loop still posts its
                // next step.
                if (!isTouch) {
                    int currentItem = inspectGoodVp.getCurrentItem();
                    // Moves forward by one page with the ViewPager's default smooth scroll;
                    // onPageSelected then moves the dot highlight.
                    inspectGoodVp.setCurrentItem(currentItem + 1);
                }
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    }

    private List<HqCircleBean> getCircleData(List<ProductBean.DataDTO> datas) {
        List<HqCircleBean> circleBeanList = new ArrayList<>();
        // Fewer than nine items yields null, not an empty list, and that null goes straight into
        // the BannerAdapter.
        if (datas.size() < 9) {
            return null;
        }
        for (int i = 0; i < datas.size(); i++) {
            List<ProductBean.DataDTO> temp = new ArrayList<>();
            // Items are grouped in threes starting at indices 0, 3 and 6. Nine items make three
            // HqCircleBean pages: [0,1,2], [3,4,5] and [6,7,8].
            if (i % 3 == 0) {
                temp.add(datas.get(i));
                temp.add(datas.get(i + 1));
                temp.add(datas.get(i + 2));

                circleBeanList.add(new HqCircleBean(temp));
            }
        }
        return circleBeanList;
    }

    /**
     * Starts at 1 (treated as not expanded) until the offset listener reports 0.
     */
    private int appBarState = 1;

    /**
     * Only the most recent popup is held here, and each panel callback dismisses it, so a callback
     * closes whichever window is current.
     */
    private PopupWindow mPopupWindow;

    /**
     * 弹窗显示
     *
     * @param view
     */
    private void showPopWindow(View view) {
        AutoSize.autoConvertDensity(getActivity(), 390.0F, true);
        int w = DimenUtils.dpToPx(getContext(), 400);
        int h = DimenUtils.dpToPx(getContext(), 100);
        // A new window is created on each call with a width of 400dp and a height that wraps the
        // content.
        mPopupWindow = new PopupWindow(view, w, WindowManager.LayoutParams.WRAP_CONTENT);
        //点击外部不消失
        mPopupWindow.setOutsideTouchable(false);
        // A focusable window takes touches and key events, so the fragment behind it does not
        // react while a panel is open.
        mPopupWindow.setFocusable(true);
        Logger.d(TAG, "show pop");
        // Every panel, whichever tab opened it, drops down under the order tab, 60px to the right.
        mPopupWindow.showAsDropDown(orderTv, 60, 0);
    }

    private OrderView orderView;

    private void popOrderView() {
        // Collapses the header only when it is fully expanded, so the panel opens against the
        // pinned tab row.
        if (appBarState == 0) {
            appBarLayout.setExpanded(false);
        }
        if (orderView == null) {
            orderView = new OrderView(getContext());
        }
        // The listener is set again on each open, replacing the earlier one on the reused view.
        orderView.setOnSortTypeChange(new OrderView.OnSortTypeChangeListener() {
            @Override
            public void onSortTypeChange(int type) {
                mPopupWindow.dismiss();
                appGoodPutBean.setShowCondition(type);
                viewModel.listAppGoods(true, appGoodPutBean);
                // Type 0 clears the order tab highlight and any other type sets it.
                if (type == 0) {
                    orderTv.setSelected(false);
                } else {
                    orderTv.setSelected(true);
                }
            }
        });
        showPopWindow(orderView);
    }

    private DistanceSelectView distanceSelectView;

    private void popDistanceView() {
        if (appBarState == 0) {
            appBarLayout.setExpanded(false);
        }
        if (distanceSelectView == null) {
            distanceSelectView = new DistanceSelectView(getActivity());
        }
        distanceSelectView.setOnDistanceChangeListener(new DistanceSelectView.OnDistanceChangeListener() {
            @Override
            public void onDistanceChange(int selectDistanceType) {
                mPopupWindow.dismiss();
                // Distance type 0 counts as no distance filter and clears the tab highlight.
                appGoodPutBean.setDistance(selectDistanceType);
                viewModel.listAppGoods(true, appGoodPutBean);
                if (selectDistanceType != 0) {
                    distanceTv.setSelected(true);
                } else {
                    distanceTv.setSelected(false);
                }
            }
        });
        // A relocation from the panel changes only the query coordinates and reloads. The top
        // label and stored address stay as they were.
        distanceSelectView.setOnRelocationListener(new DistanceSelectView.OnRelocationListener() {
            @Override
            public void onLocationChanged(double lat, double lon) {
                appGoodPutBean.setLongitude(lon);
                appGoodPutBean.setLatitude(lat);
                viewModel.listAppGoods(true, appGoodPutBean);
            }
        });
        showPopWindow(distanceSelectView);
    }

    private ModelSelectView modelSelectView;
    private List<BrandBean> brandBeanList = new ArrayList<>();

    private void popModelSelectView() {
        if (modelSelectView == null) {
            modelSelectView = new ModelSelectView(getActivity(),viewModel);
            // Uses the cached brand list, which may still be empty if the brands request has not
            // returned; later results arrive through the brands observer.
            modelSelectView.setData(brandBeanList);
        }
        modelSelectView.setOnModelsSelcectListener(new ModelSelectView.OnModelsSelcectListener() {
            @Override
            public void onModelsSelect(List<String> modelList) {
                mPopupWindow.dismiss();
                int number = 0;
                // Counts the chosen models that are not "全部" entries. For ["全部", "A", "B"] the
                // badge shows 2.
                for (int i = 0; i < modelList.size(); i++) {
                    Logger.d(TAG, "model list " + modelList.get(i));
                    if (modelList.get(i) != null && !modelList.get(i).contains("全部")) {
                        number++;
                    }
                }
                // The full list, "全部" entries included, is sent as the model filter.
                appGoodPutBean.setTitleInc(modelList);
                viewModel.listAppGoods(true, appGoodPutBean);
                // The badge shows whenever the list is non-empty, even when the count is 0. An
                // empty list hides it and clears the tab highlight.
                if (modelList != null && modelList.size() > 0) {
                    numberTv.setVisibility(View.VISIBLE);
                    numberTv.setText(String.valueOf(number));
                    modelTv.setSelected(true);
                } else {
                    numberTv.setVisibility(View.GONE);
                    modelTv.setSelected(false);
                }
            }
        });
        showPopWindow(modelSelectView);
        // Unlike the other panels, this one collapses the header 200 ms after the popup is shown,
        // not before.
        HandlerHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appBarState == 0) {
                    appBarLayout.setExpanded(false);
                }
            }
        }, 200);
    }

    private ScreenView screenView;
    private List<ParamSkuItem> screenList = new ArrayList<>();

    private void popScreenView() {
        if (appBarState == 0) {
            appBarLayout.setExpanded(false);
        }
        // The listener and initial data are set only when the view is first created. Later filter
        // options reach it through the screens observer.
        if (screenView == null) {
            screenView = new ScreenView(getContext());
            screenView.setOnItemAdditionChangeListener(new ScreenView.OnItemAdditionChangeListener() {
                @Override
                public void onAdditionChanged(AppGoodPutBean.ScreeningDicDTO dicDTO) {
                    mPopupWindow.dismiss();
                    appGoodPutBean.setScreeningDic(dicDTO);
                    viewModel.listAppGoods(true, appGoodPutBean);
                    // A null choice means no filter, so the tab highlight is cleared.
                    if (dicDTO != null) {
                        screenTv.setSelected(true);
                    } else {
                        screenTv.setSelected(false);
                    }
                }
            });
            screenView.setData(screenList);
        }
        showPopWindow(screenView);
    }

    /**
     * initData replaces this object with one set to 9 items from skip 0; the refresh listener then
     * reuses it.
     */
    HqGoodPutBean goodPutBean = new HqGoodPutBean();
}

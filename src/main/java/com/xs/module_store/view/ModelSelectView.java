/*
 * Shows a brand-and-model picker, with a vertical tab for each brand and that brand's models in a
 * list beside it. Selecting a tab fetches its models from the network and restores the choices
 * already made for that tab. Selections are kept per tab position in two maps: one of indices for
 * the adapter and badge, and one of model strings for the result. Confirm joins every tab's
 * strings into one list for OnModelsSelcectListener, and reset clears all tabs and reports an
 * empty list. setData must be called with the brands before tabs, fetches or confirm can work
 * across brands.
 */
package com.xs.module_store.view;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_store.R;
import com.xs.module_store.adapter.ModelAdapter;
import com.xs.module_store.api.StoreApiUtils;
import com.xs.module_store.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModelSelectView extends ConstraintLayout {
    private String TAG = "ModelSelectView";
    private TextView confirmTv;
    private TextView resetTv;
    private VerticalTabLayout tabLayout;
    private RecyclerView recyclerView;
    private FragmentActivity mContext;
    private List<BrandBean> brandBeans;
    private ModelAdapter modelAdapter;
    /**
     * Rows shown in the list. The list is handed to ModelAdapter at construction and refilled in
     * place on each fetch.
     */
    private List<ModelBean> itemList = new ArrayList<>();
    private OnModelsSelcectListener onModelsSelcectListener;
    /**
     * Tab whose models are showing. It is set on tab selection and used as the key when storing
     * selections, and when deciding whether a fetch result is still wanted.
     */
    private int currentPosition = 0;
    /**
     * Both maps use tab position as the key. setData and reset put a null value for every brand
     * position, so the confirm loop, which runs from 0 to size minus one, reaches every tab.
     */
    private HashMap<Integer, List<Integer>> selectIntMap = new HashMap<>();
    private HashMap<Integer, List<String>> selectMap = new HashMap<>();

    public ModelSelectView(FragmentActivity context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ModelSelectView(FragmentActivity context, MainViewModel model) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.model_select_view, this);
        resetTv = findViewById(R.id.reset_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        tabLayout = findViewById(R.id.tab_layout);
        recyclerView = findViewById(R.id.recycle);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        modelAdapter = new ModelAdapter(mContext, itemList);
        recyclerView.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();
        // Each report replaces the stored lists for currentPosition rather than adding to them, so
        // what the adapter passes must be the tab's whole selection.
        modelAdapter.setOnItemSelectListener(new ModelAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(List<Integer> selectInt, List<String> modelList) {
                Logger.d(TAG, "modelList size " + modelList.size() + "position " + currentPosition);
                selectMap.put(currentPosition, modelList);
                selectIntMap.put(currentPosition, selectInt);

                // a leading 0 in the selection is not counted in the badge
                if (selectInt != null && selectInt.size() > 0) {
                    // For example, indices [0, 2, 5] show a badge of 2, and [2, 5] also show 2.
                    tabLayout.setTabBadge(currentPosition, selectInt.get(0) == 0 ? selectInt.size() - 1 : selectInt.size());
                } else {
                    tabLayout.setTabBadge(currentPosition, 0);
                }


                    List<String> dataList =  selectMap.get(currentPosition);
                    if(dataList != null && dataList.size() > 0){
                        Logger.d(TAG,"String  --" +  dataList.get(0));
                    }
            }
        });

        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> selectList = new ArrayList<>();
                // With three brands where only tab 1 holds ["A", "B"], the loop skips the null
                // entries at 0 and 2 and reports ["A", "B"]. Strings are appended in tab order,
                // and duplicates are not removed.
                for (int i = 0; i < selectMap.size(); i++) {
                    if (selectMap.get(i) != null) {
                        Logger.d(TAG,"select " + i + "is not null");

                        List<String> dataList =  selectMap.get(currentPosition);
                        if(dataList != null && dataList.size() > 0){
                            Logger.d(TAG," click String  --" +  dataList.get(0));
                        }
                        selectList.addAll(selectMap.get(i));
                    }else{
                        Logger.d(TAG,"select " + i + "is  null");
                    }
                }
                if (onModelsSelcectListener != null) {
                    onModelsSelcectListener.onModelsSelect(selectList);
                }
            }
        });

        resetTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空数据
                selectMap.clear();
                // Keys are put back with null values instead of only clearing, so selectMap.size()
                // still equals the brand count for the confirm loop.
                for (int i = 0; brandBeans != null && i < brandBeans.size(); i++) {
                    selectMap.put(i, null);
                }

                selectIntMap.clear();
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.setTabBadge(i, 0);
                }
                // The maps no longer hold any tab's choices, so the adapter is cleared too,
                // keeping the shown list in step with them.
                modelAdapter.clearAll();
                modelAdapter.notifyDataSetChanged();
                ArrayList<String> list = new ArrayList<>();
                // An empty list is sent at once, so the host learns of the reset without a confirm
                // click.
                if (onModelsSelcectListener != null) {
                    onModelsSelcectListener.onModelsSelect(list);
                }

            }
        });
    }


    /**
     * A null or empty list returns before any tab is built, but it is still stored in brandBeans.
     */
    public void setData(List<BrandBean> brandBeanList) {
        this.brandBeans = brandBeanList;
        if (brandBeanList == null || brandBeans.size() <= 0) {
            return;
        }
        Logger.d(TAG, "receive data size" + brandBeans.size());
        for(int i = 0 ; i < brandBeanList.size();i++){
            selectMap.put(i,null);
        }
        tabLayout.setTabAdapter(new MyTabAdapter(brandBeans));
        // Each tab change moves currentPosition first, so later selections and the stale check in
        // the fetch both use the new tab.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                currentPosition = position;
                getDataFromNet(position);
                Log.d(TAG, "onTabSelect--" + position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                Log.d(TAG, "onTabReselected--" + position);
            }
        });
        // Selects the first brand and fetches its models, so the list is filled without a tap.
        tabLayout.setTabSelected(0);
        getDataFromNet(0);
    }

    private void getDataFromNet(int position) {
        StoreApiUtils.listModel(brandBeans.get(position).getId(), new Callback<Result<List<ModelBean>>>() {
            @Override
            public void onResponse(Call<Result<List<ModelBean>>> call, Response<Result<List<ModelBean>>> response) {
                Log.d(TAG, "response--" + response.toString());
                if (response.isSuccessful()) {
                    Result<List<ModelBean>> result = response.body();
                    // Only a successful HTTP response whose Result code is 0 changes the list. Any
                    // other code, like onFailure, leaves the previous rows in place.
                    if (result.getCode() == 0) {
                        List<ModelBean> modelBeanList = result.getData();
                        HandlerHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                if (position != currentPosition) {
                                    return;
                                }
                                itemList.clear();
                                // The list always starts with a ModelBean(1) entry followed by the
                                // brand's models, so a brand with 5 models gives 6 entries.
                                itemList.add(new ModelBean(1));
                                itemList.addAll(result.getData());
                                // Restores this tab's saved selection, which is null if the tab
                                // has none yet. Responses for a tab no longer selected are ignored.
                                modelAdapter.setSelect(selectIntMap.get(currentPosition));
                                modelAdapter.notifyDataSetChanged();
                                Log.d(TAG, "size--" + modelBeanList.size());
                            }
                        });
                    }
                }
            }

            // A failed request changes nothing, and the list keeps whatever rows it showed before.
            @Override
            public void onFailure(Call<Result<List<ModelBean>>> call, Throwable t) {

            }
        });
    }


    /**
     * Gives the tab layout one plain text tab per brand with no badge or icon. Badges are set
     * later through setTabBadge.
     */
    private class MyTabAdapter implements TabAdapter {
        private List<BrandBean> brandBeanList;

        public MyTabAdapter(List<BrandBean> brands) {
            this.brandBeanList = brands;
        }

        @Override
        public int getCount() {
            return brandBeanList.size();
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            // Title text comes from the outer brandBeans, the same list setData passed in. The
            // first color applies to the selected tab and the second to the others, at text size
            // 16.
            return new ITabView.TabTitle.Builder()
                    .setContent(brandBeans.get(position).getBrand())
                    .setTextColor(Color.parseColor("#FF6666"), Color.parseColor("#999999"))
                    .setTextSize(16)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return -1;
        }
    }

    /**
     * Pager-style tab adapter that inflates one fragment_model view per page. Its titles use white
     * text, opaque when selected and translucent otherwise.
     */
    private class MyPagerAdapter extends PagerAdapter implements TabAdapter {
        private List<BrandBean> brandBeanList;

        public MyPagerAdapter(List<BrandBean> brands) {
            this.brandBeanList = brands;
        }

        @Override
        public int getCount() {
            return brandBeanList.size();
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            return new ITabView.TabTitle.Builder()
                    .setContent(brandBeans.get(position).getBrand())
                    .setTextColor(0xffffffff, 0xBBFFFFFF)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return 0;
        }


        @Override
        public boolean isViewFromObject(View view, Object o) {
            return false;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Adds the inflated page to the container itself and returns that view as the key,
            // which destroyItem casts back to a View to remove it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_model, null);
            viewGroup.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public void setOnModelsSelcectListener(OnModelsSelcectListener onModelsSelcectListener) {
        this.onModelsSelcectListener = onModelsSelcectListener;
    }

    /**
     * Receives the combined model strings on confirm, or an empty list on reset.
     */
    public interface OnModelsSelcectListener {
        void onModelsSelect(List<String> modelList);
    }

}

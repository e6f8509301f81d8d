/*
 * Lets the user choose a brand from a vertical tab strip, with one ModelFragment per brand, and
 * passes a model picked through Searchctivity back to the caller. initData asks the view model for
 * brands, and the observer in initListener builds the fragments and binds them to the tab layout.
 * Tapping the search area or the search field opens Searchctivity with request code 123. When it
 * returns result 456, the activity copies modelName and modelId into its own result 456 and
 * finishes.
 */
package com.xs.module_publish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.impl.TabPagerListener;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.data.BrandBean;
import com.xs.module_publish.fragment.ModelFragment;
import com.xs.module_publish.viewmodel.ModelBrandSelectViewModel;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class ModelBrandSelectActivity extends BaseMvvmActivity<ModelBrandSelectViewModel> implements TabPagerListener {

    private String TAG = "ModelBrandSelectActivity";
    private VerticalTabLayout tabLayout;
    /**
     * Holds the fragments built from the latest brand list. The tab adapter's getCount reads this
     * field, so it must be assigned before setupWithFragment runs.
     */
    List<Fragment> fragments;
    private EditText searchEt;
    private RelativeLayout searchTopRl;

    private Toolbar toolbar;

    /**
     * The tab currently painted red, kept so the next selection can repaint it white. It is null
     * until the first selection.
     */
    private TabView selectedTab;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_model_select;
    }

    @Override
    protected void initData() {
        // Only starts the load. The brands arrive later through viewModel.brands, which
        // initListener observes.
        viewModel.listBrand();
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        searchEt = findViewById(R.id.searchTopEdit);
        toolbar = findViewById(R.id.tool_bar);
        searchTopRl = findViewById(R.id.searchTopView);
    }

    /**
     * Only the searchTopClear view closes the screen here; clicks from any other id are ignored.
     */
    public void click(View view) {
        if (view.getId() == R.id.searchTopClear) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        viewModel.brands.observe(this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // A null or empty list returns early and leaves any tabs that are already shown in
                // place.
                if (brandBeans == null || brandBeans.size() <= 0)
                    return;
                Logger.d(TAG, "receive data" + brandBeans.size());
                // Assigned to the field before setupWithFragment because the adapter below reads
                // fragments.size() for its tab count.
                fragments = getFragments(brandBeans);
                //fragmentManager:管理fragment，containerId：fragmentallocate location
                tabLayout.setupWithFragment(getSupportFragmentManager(), R.id.fragment_container, fragments, new TabAdapter() {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public ITabView.TabTitle getTitle(int position) {
                        // Tab titles come from brandBeans by position, so tab i matches fragment i
                        // only because getFragments builds the fragments in the same order as the
                        // brand list.
                        return new ITabView.TabTitle.Builder()
                                .setContent(brandBeans.get(position).getBrand())
                                .setTextColor(Color.parseColor("#FF6666"), Color.parseColor("#999999"))
                                .setTextSize(16)
                                .build();
                    }

                    @Override
                    public int getBackground(int position) {
                        return Color.parseColor("#F9F9F9");
                    }

                    @Override
                    public ITabView.TabBadge getBadge(int position) {
                        // No badge or icon is supplied, so each tab shows only its text title on
                        // the light background.
                        return null;
                    }

                    @Override
                    public ITabView.TabIcon getIcon(int position) {
                        return null;
                    }
                });
                // Selects the first brand's tab as soon as the tabs are built, so a fragment is
                // visible without a tap.
                tabLayout.setTabSelected(0);
            }
        });

        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // The background turns red on selection, the previously selected tab turns white,
                // and the current tab turns white when it is tapped again.
                if (selectedTab != null && selectedTab != tab) {
                    selectedTab.setBackground(Color.WHITE);
                }
                selectedTab = tab;
                tab.setBackground(Color.RED);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                // A second tap turns the tab white, but selectedTab still points to it, so a later
                // selection elsewhere only paints it white again.
                tab.setBackground(Color.WHITE);
            }
        });

        searchTopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "searchTopRl click");
                Intent intent = new Intent(ModelBrandSelectActivity.this, Searchctivity.class);
                // Request code 123 must match the check in onActivityResult, or the returned model
                // is ignored.
                startActivityForResult(intent, 123);
            }
        });
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick");
                Intent intent = new Intent(ModelBrandSelectActivity.this, Searchctivity.class);
                // Unlike the layout click above, this launch adds type 2, so Searchctivity
                // receives different extras depending on which view was tapped.
                intent.putExtra("type", 2);
                startActivityForResult(intent, 123);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Maps each brand to its name in list order; an empty list gives an empty list.
     */
    private List<String> convert(List<BrandBean> brandBeans) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < brandBeans.size(); i++) {
            list.add(brandBeans.get(i).getBrand());
        }
        return list;
    }

    @Override
    public Fragment getFragment(int position) {
        // Returns a ModelFragment with no brandId argument, whatever the position.
        return new ModelFragment();
    }

    @Override
    public int count() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode --" + requestCode + "resultCode " + resultCode);
        // Only request 123 with result 456 is relayed. Any other combination, such as a cancelled
        // search, leaves this screen open.
        if (requestCode == 123) {
            if (resultCode == 456) {//返回
                // The model name and id are passed on unchanged under the same result code 456.
                String modelName = data.getStringExtra("modelName");
                String modelId = data.getStringExtra("modelId");
                Intent intent = new Intent();
                intent.putExtra("modelName", modelName);
                intent.putExtra("modelId", modelId);
                setResult(456, intent);
                finish();
            }
        }
    }

    //fragmentList:fragment管理容器，定位fragment位置
    private List<Fragment> getFragments(List<BrandBean> brandBeans) {
        // Creates one ModelFragment per brand in list order, each with a "brandId" argument. For
        // example, brands A (id "1") and B (id "2") give two fragments with brandId "1" and "2",
        // and tab 0 shows A.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < brandBeans.size(); i++) {
            ModelFragment modelFragment = new ModelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("brandId", brandBeans.get(i).getId());
            modelFragment.setArguments(bundle);
            fragments.add(modelFragment);
        }
        return fragments;
    }
}

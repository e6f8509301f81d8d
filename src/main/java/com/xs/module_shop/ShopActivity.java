/*
 * Shows a shop's profile header and its paged list of goods. initView wires the views and hands
 * the shared itemList to the adapter. initListener subscribes to the ShopViewModel's baseInfo and
 * modelBeans LiveData and attaches the refresh, close and app-bar listeners. Requests then feed
 * those observers: initData asks for the first goods page for the userId extra, and each onResume
 * re-fetches base info for the storeId extra. The latest base info is kept in infoBean so the edit
 * screen can be started with it, and a returned address result patches that bean in place.
 */
package com.xs.module_shop;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.dialog.BigImageDialog;
import com.xs.module_shop.activity.ShopEditActivity;
import com.xs.module_shop.adapter.ModelAdapter;
import com.xs.module_shop.data.GoodPageBean;
import com.xs.module_shop.viewmodel.ShopViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseMvvmActivity<ShopViewModel> implements View.OnClickListener {
    private String TAG = "ShopActivity";
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ImageView shopIv,editIv,emptyView;
    private TextView shopNameIv;
    private TextView locationTv;
    private TextView publishNumTv;
    private TextView saleNumTv;
    private TextView yearTv;
    private ImageView authIv;
    private TextView authTv;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private ModelAdapter adapter;
    private ImageView toolBarHeadIv;
    private TextView toolBarHeadTv;
    private ImageView closeIv;

    private String storeId;
    private String userId;
    /**
     * Starts as an empty bean so onClick has something to read before the first base-info result
     * arrives; the baseInfo observer replaces it, and onActivityResult swaps in a new address.
     */
    private ShopBaseInfoBean infoBean = new ShopBaseInfoBean();
    /**
     * The same list object is handed to ModelAdapter in initView, and the observer changes it in
     * place before notifying the adapter. Reassigning the field would leave the adapter showing
     * the old list.
     */
    private List<GoodPageBean.DataDTO> itemList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initData() {
        // Both IDs come from the launching Intent: storeId drives the shop info request, and
        // userId drives the goods list and the owner check below.
        storeId = getIntent().getStringExtra("storeId");
        userId = getIntent().getStringExtra("userId");
        // true asks for the first page; the result arrives later through the modelBeans observer
        // registered in initListener.
        viewModel.listShopGood(true, userId);
        // Hides the edit button unless this shop's userId matches the logged-in ID stored under
        // MmkvKey.UserId. editIv is assigned in initView, so this relies on initView having run
        // first.
        if (!userId.equals(MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class))) {
            editIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initData reloads the header each time the screen
        // returns to the foreground, for example after the edit screen closes.
        viewModel.getBaseShopInfo(storeId);
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        appBarLayout = findViewById(R.id.app_bar);
        shopIv = findViewById(R.id.shop_head_iv);
        shopNameIv = findViewById(R.id.shop_name_tv);
        locationTv = findViewById(R.id.location_tv);
        publishNumTv = findViewById(R.id.publish_num_tv);
        saleNumTv = findViewById(R.id.sale_num_tv);
        yearTv = findViewById(R.id.year_num_tv);
        authIv = findViewById(R.id.au_iv);
        authTv = findViewById(R.id.au_tv);
        editIv = findViewById(R.id.edit_iv);
        emptyView = findViewById(R.id.no_data_iv);
        toolBarHeadIv = findViewById(R.id.tool_bar_head_iv);
        toolBarHeadTv = findViewById(R.id.tool_bar_name_tv);
        closeIv = findViewById(R.id.close_iv);
        editIv.setOnClickListener(this);
        locationTv.setOnClickListener(this);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        // The header and footer give the layout its pull-to-refresh and load-more indicators; the
        // matching listeners are attached in initListener.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        recyclerView = findViewById(R.id.model_rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ModelAdapter(this, itemList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        viewModel.baseInfo.observe(this, new Observer<ShopBaseInfoBean>() {
            @Override
            public void onChanged(ShopBaseInfoBean shopBaseInfoBean) {
                Log.d(TAG, "get shopBaseInfo " + JsonUtils.toJson(shopBaseInfoBean));
                // Kept so onClick can pass the most recent store and address data to the edit
                // screen.
                infoBean = shopBaseInfoBean;
                //头像
                Glide.with(ShopActivity.this).load(shopBaseInfoBean.getStoreSimpleInfo().getUserHeadImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(shopIv);
                shopNameIv.setText(shopBaseInfoBean.getStoreSimpleInfo().getUserName());
                //标题栏头像（带水印）
                Glide.with(ShopActivity.this).load(shopBaseInfoBean.getStoreSimpleInfo().getUserHeadImgUrl() + "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_20,text_5pen54mp5ZyI,rotate_45,color_FFFFFF,shadow_45,t_30,g_east,x_10,y_10,fill_1")
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(toolBarHeadIv);

                // The toolbar copy of the avatar uses the same URL with a processing query string
                // appended, and the same centre crop with 8 px corner rounding as the header
                // image.
                toolBarHeadTv.setText(shopBaseInfoBean.getStoreSimpleInfo().getUserName());
                //位置
                if (shopBaseInfoBean.getAddressGeo() != null) {
                    String name = shopBaseInfoBean.getAddressGeo().getName();
                    if (!TextUtils.isEmpty(name)) {
                        locationTv.setText(name);
                        locationTv.setSelected(true);
                    } else {
                        locationTv.setSelected(false);
                    }
                }
                //认证图片
                if (shopBaseInfoBean.getResourceList() != null && shopBaseInfoBean.getResourceList().size() > 0) {
                    authIv.setVisibility(View.VISIBLE);
                    authTv.setVisibility(View.GONE);
                    authIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The URL list is rebuilt on each tap from the bean captured by this
                            // observer call: one entry per resource, each with the same query
                            // suffix, all shown in one dialog.
                            List<String> urlList = new ArrayList<>();
                            for (int i = 0; i < shopBaseInfoBean.getResourceList().size(); i++) {
                                urlList.add(shopBaseInfoBean.getResourceList().get(i).getUrl()+"?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_20,text_5pen54mp5ZyI,rotate_45,color_FFFFFF,shadow_45,t_30,g_east,x_10,y_10,fill_1");
                            }
                            BigImageDialog dialog = new BigImageDialog(ShopActivity.this);
                            dialog.setImageUrl(urlList);
                            dialog.show();
                        }
                    });
                } else {
                    authIv.setVisibility(View.GONE);
                    authTv.setVisibility(View.VISIBLE);
                }

                //发布数量
                publishNumTv.setText(shopBaseInfoBean.getStatisticDic().getGoodsNum());
                saleNumTv.setText(shopBaseInfoBean.getStatisticDic().getSellNum());
                // String.valueOf hands setText text. Passing a raw int to setText would be read as
                // a string resource ID instead.
                yearTv.setText(String.valueOf(shopBaseInfoBean.getJobYear()));
            }
        });
        viewModel.modelBeans.observe(this, new Observer<List<GoodPageBean.DataDTO>>() {
            @Override
            public void onChanged(List<GoodPageBean.DataDTO> dataDTOS) {
                // A null result on the first page shows the empty image, ends the refresh spinner
                // and returns. A null result on a later page falls through, so only load-more ends
                // and the list is unchanged. For example, page 0 with null shows the empty view,
                // while page 2 with null hides it and calls finishLoadMore.
                if (dataDTOS == null && viewModel.page == 0) {//空布局
                    emptyView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh(true);
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // The ViewModel's page counter, read when the result is delivered, decides the
                // case: page 0 means a refresh, so the list is replaced; any other page is
                // appended.
                if (viewModel.page == 0) {//下拉刷新
                    smartRefreshLayout.finishRefresh(true);
                    if (dataDTOS != null) {
                        itemList.clear();
                        itemList.addAll(dataDTOS);
                    }
                } else {//上拉加载
                    smartRefreshLayout.finishLoadMore(true);
                    if (dataDTOS != null) {
                        itemList.addAll(dataDTOS);
                    }
                }
                // One full notify covers both replacing and appending, since itemList is the list
                // the adapter was built with.
                adapter.notifyDataSetChanged();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for the first page again with true; the load-more listener below
                // asks for the following page with false.
                viewModel.listShopGood(true, userId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d(TAG, "onLoadMore " + viewModel.page);
                viewModel.listShopGood(false, userId);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The toolbar avatar and name are shown only once the app bar is fully collapsed and
        // hidden when it is fully expanded. Offsets in between leave them as they are. With a
        // scroll range of 300, an offset of -150 changes nothing, and -300 shows them.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //当verticalOffset=0，完全展开状态，当verticalOffset=totalScrollRange的时候，完全闭合转填。
                if (verticalOffset == 0) {
                    toolBarHeadTv.setVisibility(View.GONE);
                    toolBarHeadIv.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    toolBarHeadTv.setVisibility(View.VISIBLE);
                    toolBarHeadIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the edit button acts here; taps on locationTv also reach this method but fall
        // through.
        if (view.getId() == R.id.edit_iv) {
            Intent intent = new Intent(this, ShopEditActivity.class);
            // Store info and address from the latest base-info result travel as extras. An edit
            // opened before the first result arrives sends whatever the initial empty bean holds.
            intent.putExtra("storeSimpleInfo", infoBean.getStoreSimpleInfo());
            intent.putExtra("AddressGeoDTO", infoBean.getAddressGeo());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode --" + requestCode + "resultCode " + resultCode);
        // Only the request and result code pair 124 and 456 is handled. It rebuilds the address
        // from the returned extras, stores it in infoBean and updates the location text at once,
        // without waiting for a new base-info load.
        if (requestCode == 124 && resultCode == 456) {
            ShopBaseInfoBean.AddressGeoDTO addressGeoDTO = new ShopBaseInfoBean.AddressGeoDTO();
            addressGeoDTO.setAddress(data.getStringExtra("address"));
            addressGeoDTO.setName(data.getStringExtra("name"));
            // Latitude and longitude are read as ints and default to 0 when the extras are absent.
            addressGeoDTO.setLatitude(data.getIntExtra("lat",0));
            addressGeoDTO.setLongitude(data.getIntExtra("lon",0));
            infoBean.setAddressGeo(addressGeoDTO);
            locationTv.setText(addressGeoDTO.getName());
            locationTv.setTextColor(Color.BLACK);
        }
    }

}

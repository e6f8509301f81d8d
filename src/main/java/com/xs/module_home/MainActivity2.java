/*
 * Hosts three tab fragments in a non-swipeable pager driven by a bottom navigation bar, resolving
 * each fragment by ARouter path. initView builds the pager, the bar and the charge dialog, styles
 * the system bars, and requests an IM token; a successful result then connects to RongIM on the UI
 * thread. initData jumps to the tab named by the "position" intent extra and reads viewPager, so
 * it needs initView to have run first. A shared CommonEvent flag opens the charge dialog when a
 * logged-in user without access picks the publish tab. Activity results are forwarded to the home
 * fragment.
 */
package com.xs.module_home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.xs.lib_base.base.BaseActivity;
import com.xs.lib_base.impl.TabPagerListener;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.widget.CustomViewPager;
import com.xs.lib_base.widget.VpAdapterMain;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.api.CommonApiUtils;
import com.xs.lib_commom.dialog.ChargeDialog;
import com.xs.lib_commom.network.Result;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity2 extends BaseActivity implements TabPagerListener {
    private String TAG = "MainActivity2";
    BottomNavigationView bottomNavigationView;
    CustomViewPager viewPager;
    private Fragment mainFragment;
    /**
     * Created in initView and shown by the observer in createObserver, so initView must run before
     * any true value is delivered.
     */
    private ChargeDialog chargeDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initData() {
        // Defaults to tab 0. A fresh pager also starts at item 0, so onNavClick returns early in
        // that case.
        int position = getIntent().getIntExtra("position", 0);
        onNavClick(position);
    }

    @Override
    protected void createObserver() {
        // Observed with this activity as lifecycle owner, so the dialog opens only while the
        // activity is at least started.
        CommonEvent.INSTANCE.isShowChargeDialog().observe(this, isShow -> {
            if (isShow) {
                chargeDialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        chargeDialog = new ChargeDialog(this);
        String userId = MmkvHelper.getInstance().getObject(MmkvKey.UserId.name(), String.class);
        Logger.d(TAG, "userId " + userId);
        bottomNavigationView = findViewById(R.id.bottomNavigationView2);
        viewPager = findViewById(R.id.view_pager);
        VpAdapterMain pagerAdapter = new VpAdapterMain(getSupportFragmentManager());
        pagerAdapter.setListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one; with count 3, every tab
        // fragment stays alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setSlidingEnable(false);

        // A null tint list makes the bar show menu icons in their own colors instead of tinting
        // them.
        bottomNavigationView.setItemIconTintList(null);

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.homeFragment) {
                onNavClick(0);
                return true;
            } else if (itemId == R.id.publishFragment) {
                boolean isAccess = MmkvHelper.getInstance().getMmkv().getBoolean(MmkvKey.IsAccess.name(), false);
                boolean isLogin = MmkvHelper.getInstance().getMmkv().getBoolean(MmkvKey.IsLogin.name(), false);
                // Both flags default to false when unset, so a user who never logged in skips the
                // dialog. A logged-in user without access gets the dialog requested and still
                // switches to tab 1.
                if (isLogin && !isAccess) {
                    CommonEvent.INSTANCE.isShowChargeDialog().postValue(true);
                }
                onNavClick(1);
                return true;
            } else if (itemId == R.id.mineFragment) {
                onNavClick(2);
                return true;
            } else {
                return false;
            }
        });

        ImmersionBar.with(this)
                .statusBarColor(R.color.pink)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        CommonApiUtils.getRongyunToken(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                if (response.isSuccessful()) {
                    Result<String> result = response.body();
                    // Only an HTTP success with Result code 0 yields a token. Any other response
                    // leaves the IM connection unattempted and logs nothing; only transport
                    // failures are logged.
                    if (result.getCode() == 0) {
                        String token = result.getData();
                        connectRongyun(token);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                Logger.d(TAG, "onFailure " + t.getMessage());
            }
        });
    }

    @Override
    public Fragment getFragment(int position) {
        Fragment fragment = null;
        // Position 0 is also remembered in mainFragment so onActivityResult can forward results to
        // it. Positions outside 0 to 2 return null.
        if (position == 0) {
            fragment = (Fragment) ARouter.getInstance().build("/module_store/store_fragment").navigation();
            mainFragment = fragment;
        } else if (position == 1) {
            fragment = (Fragment) ARouter.getInstance().build("/publish_fragment/publish").navigation();
        } else if (position == 2) {
            fragment = (Fragment) ARouter.getInstance().build("/mine_fragment/mine").navigation();
        }
        return fragment;
    }

    @Override
    public int count() {
        return 3;
    }

    private void onNavClick(int position) {
        int currentItem = viewPager.getCurrentItem();
        if (position == currentItem) return;
        // Adjacent tabs animate the switch; a jump of two, such as 0 to 2, switches without
        // animation.
        int diff = Math.abs(currentItem - position);
        if (diff == 1) {
            viewPager.setCurrentItem(position);
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mainFragment stays null until getFragment has been asked for position 0, so earlier
        // results are not forwarded.
        if (null != mainFragment) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void connectRongyun(String token) {
        // Runs RongIM.connect on the UI thread, whichever thread delivered the token.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG, "token received");
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String userId) {
                        //连接融云服务器成功
                        Logger.d(TAG, "onSuccess " + userId);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        //连接融云服务器失败
                        Logger.d(TAG, "onError " + errorCode.name());
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                    }
                });
            }
        });
    }
}

/*
 * Shows one product's detail by fetching it with the "goodId" extra and placing a fragment in
 * fragment_container once the view model publishes it. switchFragment picks the fragment type from
 * the bean's inspect id and hands it the bean and the "isSellOut" extra. A true value on
 * showEmptyView swaps in an EmptyFragment instead. When the screen is opened with source
 * "publish_source", a publish-success dialog is shown over it, and its buttons write the shared
 * isAgain flag.
 */
package com.xs.module_store.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.dialog.PublishSuccessDialog;
import com.xs.module_store.R;
import com.xs.module_store.data.DetailGoodBean;
import com.xs.module_store.fragment.EmptyFragment;
import com.xs.module_store.fragment.HqPublishDetailFragment;
import com.xs.module_store.fragment.NormalPublishDetailFragment;
import com.xs.module_store.viewmodel.ProductDetailViewModel;

public class ProductDetailActivity extends BaseMvvmActivity<ProductDetailViewModel> {
    private String TAG = "ProductDetailActivity";
    /**
     * Read from the intent in initData and copied into every detail fragment's arguments. It is
     * false when the extra is absent.
     */
    private boolean isSellOut = false;
    private DetailGoodBean detailGoodBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_detail_main;
    }


    @Override
    protected void initData() {
        String goodId = getIntent().getStringExtra("goodId");
        viewModel.getGoodDetail(goodId);

        String source = getIntent().getStringExtra("source");
         isSellOut = getIntent().getBooleanExtra("isSellOut",false);
        // The null check keeps equals from being called on a missing extra. Any other source value
        // shows no dialog.
        if (source != null) {
            if (source.equals("publish_source")) {
                showPublishSuccessDialog();
            }
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.detailGoodBean.observe(this, new Observer<DetailGoodBean>() {
            @Override
            public void onChanged(DetailGoodBean dataDTO) {
                Logger.e(TAG, "get bean " + JsonUtils.toJson(dataDTO));
                detailGoodBean = dataDTO;
                // Each emission replaces whatever fragment is in the container, including an
                // EmptyFragment shown earlier.
                switchFragment(dataDTO);
            }
        });

        viewModel.showEmptyView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true acts here; false leaves the current fragment in place.
                if (aBoolean == true) {
                    Fragment emptyFragment = new EmptyFragment();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, emptyFragment)
                            .commit();
                }

            }
        });



    }

    public void switchFragment(DetailGoodBean dataDTO) {
        Fragment fragment = null;
        // A null or empty inspect id chooses NormalPublishDetailFragment, and any non-empty id,
        // e.g. "12", chooses HqPublishDetailFragment. Both get the bean under "detailGoodBean" and
        // the flag under "isSellOut", so either fragment reads the same keys.
        if (TextUtils.isEmpty(dataDTO.getInspectId())) {
            fragment = new NormalPublishDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("detailGoodBean", dataDTO);
            bundle.putBoolean("isSellOut",isSellOut);
            fragment.setArguments(bundle);
        } else {
            fragment = new HqPublishDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("detailGoodBean", dataDTO);
            bundle.putBoolean("isSellOut",isSellOut);
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    private void showPublishSuccessDialog() {
        PublishSuccessDialog dialog = new PublishSuccessDialog(this);
        dialog.setOnItemClickListener(new PublishSuccessDialog.OnItemClickListener() {
            @Override
            public void onClose() {
                // Closing the dialog sets the shared flag to false, while publishing again
                // finishes this screen and sets it to true.
                ViewUtilKt.isAgain().setValue(false);
            }

            @Override
            public void onPublishAgain() {
                finish();
                ViewUtilKt.isAgain().setValue(true);
            }
        });
        dialog.show();
        // Runs after show(), so the override lands on the window already on screen. It stretches
        // the dialog to full width while its height follows its content.
        applyDialogFullScreen(dialog);

    }

    private void applyDialogFullScreen(Dialog dialog) {
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes(); // 获取当前 Window 的属性
        WindowManager window = this.getWindowManager();
        Display defaultDisplay = window.getDefaultDisplay();

        param.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度
        dialog.getWindow().setAttributes(param);
    }
}

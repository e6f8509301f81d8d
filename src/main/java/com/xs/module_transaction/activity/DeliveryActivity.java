/*
 * Lets the seller ship one order, identified by the "orderId" extra, in one of two modes, and
 * submits it through TransactionApiUtils.delivery. Two request beans carry the same order ID.
 * requestDeliveryHandleBean collects the typed logistics number and the company picked on the
 * logistics list screen, which arrives through CommonEvent's logistics event, and is sent with
 * type 1 for the delivery_post option. requestDeliveryBean is sent with type 0 for the
 * delivery_handle_tv option. The screen closes only when the server reports success.
 */
package com.xs.module_transaction.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.adapter.itemdata.Entity;
import com.xs.lib_commom.network.Result;
import com.xs.module_transaction.R;
import com.xs.module_transaction.api.TransactionApiUtils;
import com.xs.module_transaction.data.RequestDeliveryBean;
import com.xs.module_transaction.viewmodel.DeliveryViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryActivity extends BaseMvvmActivity<DeliveryViewModel> implements View.OnClickListener {
    private String TAG = "DeliveryActivity";
    private Toolbar toolbar;
    private TextView deliveryPost;
    private TextView deliveryHandle;
    private EditText deliveryNumEt;
    private TextView deliveryCompanyTv;
    private TextView confirmTv;
    private String orderId;
    /**
     * Sent for the delivery_handle_tv option; only its order ID and type are ever set.
     */
    private RequestDeliveryBean requestDeliveryBean = new RequestDeliveryBean();
    /**
     * Sent for the delivery_post option; it is filled with the number, the company code and the
     * company name as the user supplies them.
     */
    private RequestDeliveryBean requestDeliveryHandleBean = new RequestDeliveryBean();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");

        // The ID is copied into both beans so that either mode carries the order.
        requestDeliveryBean.setOrderId(orderId);
        requestDeliveryHandleBean.setOrderId(orderId);
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        deliveryPost = findViewById(R.id.delivery_post);
        deliveryHandle = findViewById(R.id.delivery_handle_tv);
        deliveryNumEt = findViewById(R.id.delivery_number_tv);
        deliveryCompanyTv = findViewById(R.id.delivery_company_tv);
        confirmTv = findViewById(R.id.confirm_tv);

        deliveryPost.setOnClickListener(this);
        deliveryCompanyTv.setOnClickListener(this);
        deliveryHandle.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        deliveryNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the stored number, so the bean always holds the field's
                // current text, including an empty string once the field is cleared.
                requestDeliveryHandleBean.setLogisticsNo(s.toString());

            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Logistics company picked in the logistics list screen
        CommonEvent.INSTANCE.getLogisticsEvent().observe(this, new Observer<Entity>() {
            @Override
            public void onChanged(Entity entity) {
                Logger.d(TAG, "entity --" + JsonUtils.toJson(entity));
                // The picked entry's name fills the company field, turned black so it reads as
                // set. Its code and name go into the logistics bean, which the confirm check
                // relies on.
                deliveryCompanyTv.setText(entity.getName());
                deliveryCompanyTv.setTextColor(Color.BLACK);
                requestDeliveryHandleBean.setLogisticsComCode(entity.getCode());
                requestDeliveryHandleBean.setLogisticsCom(entity.getName());
            }
        });

    }

    @Override
    protected void initListener() {
        // Sets a white status bar with dark icons, fits content inside the system bars and hides
        // the navigation bar.
        ImmersionBar.with(this).statusBarColor(com.xs.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        CommonEvent.INSTANCE.getLogisticsEvent().observe(this, new Observer<Entity>() {
            @Override
            public void onChanged(Entity entity) {
                // This second observer on the same event only logs; the observer in initView does
                // the field updates.
                Logger.d(TAG, "entity --" + JsonUtils.toJson(entity));
            }
        });

    }

    @Override
    protected void createObserver() {

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.delivery_post){
            // Selecting one mode clears the other, so at most one mode is selected and confirm
            // sends at most one bean.
            deliveryPost.setSelected(true);
            deliveryHandle.setSelected(false);
            // Confirm stays selected from the first mode choice onward.
            confirmTv.setSelected(true);
        }else if(view.getId() == R.id.delivery_handle_tv){
            deliveryHandle.setSelected(true);
            deliveryPost.setSelected(false);
            confirmTv.setSelected(true);
        }else if(view.getId() == R.id.delivery_company_tv){
            // Opens the logistics list; the choice comes back through the logistics event observed
            // in initView.
            ARouter.getInstance().build("/common_activity/LogisticsList").navigation();
        }else if(view.getId() == R.id.confirm_tv){
            // If neither mode is selected, confirm does nothing.
            if(deliveryPost.isSelected()){
                // The number is checked first, then the company, and each check stops with a toast
                // at the first empty field. The company check uses the name, which only the
                // logistics event sets.
                if(TextUtils.isEmpty(requestDeliveryHandleBean.getLogisticsNo())){
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "请输入物流单号", Toast.LENGTH_LONG);
                    return;
                }
                if(TextUtils.isEmpty(requestDeliveryHandleBean.getLogisticsCom())){
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "请输入物流公司", Toast.LENGTH_LONG);
                    return;
                }
                requestDeliveryHandleBean.setType(1);
                submitDelivery(true);
            }else if(deliveryHandle.isSelected()){
                requestDeliveryBean.setType(0);
                submitDelivery(false);
            }
        }
    }
    private void submitDelivery(boolean isHandle){
        // An isHandle of true sends the logistics bean; false sends the plain bean.
        TransactionApiUtils.delivery(isHandle ? requestDeliveryHandleBean : requestDeliveryBean, new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {

                Logger.d(TAG, "response " + response.toString());
                if(response.isSuccessful()){
                    Result result = response.body();
                    Logger.d(TAG, "resulet " + JsonUtils.toJson(result));
                    // Finishes only when the HTTP call succeeded, the body's code is 0 and its
                    // data is true. Any other outcome, including onFailure, leaves the screen open
                    // for another try.
                    if(result.getCode() == 0) {
                        Boolean aBoolean = (Boolean) result.getData();
                        if(aBoolean){
                            finish();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {

            }
        });
    }
}

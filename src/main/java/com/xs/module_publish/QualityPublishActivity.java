/*
 * Publishes a device from an inspection record as a listing, edits an existing listing, or hands
 * the device to merchant recycling. initData reads the intent extras and asks the view model for
 * purity options, a fresh valuation and, when a good id is given, that good's details. The
 * LiveData observers in initListener copy view-model results into the views and into
 * publishDataBean, the one object that the map result, the switch and checkUploadData fill in
 * before it is sent. Whether a publish or recycle counts as new or as an edit depends on goodId
 * and isSellOut. A stored merchant-binding flag picks both the visible top bar and the price view
 * that valuations are written to.
 */
package com.xs.module_publish;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.dialog.LoadingDialog;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.data.PurityBean;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.viewmodel.QualityPublishViewModel;

import java.util.List;

/**
 * initData writes to views that initView looks up, so it relies on initView having run first.
 */
public class QualityPublishActivity extends BaseMvvmActivity<QualityPublishViewModel> implements View.OnClickListener {

    private static final String TAG = "QualityPublishActivity";
    private TextView shopRecycleTv;
    private TextView recyclePriceTv; //商家回收
    private TextView recycleShopPriceTv; //数码商家回收
    private TextView reevaluteTv;
    private FrameLayout priceFr;
    /**
     * The text of purityTv and priceTv doubles as state: checkUploadData treats their placeholder
     * strings as "not chosen yet" and sends the text itself.
     */
    private TextView publishTv,modelNameTv, modelNameRecycleTv,locationTv,purityTv,priceTv,jiuwuEditTextView,publishJiwuTipsTv,shopRecycleTipTv;
    private FrameLayout purityFr,jiuwuFr;
    private Toolbar toolbar;
    private ConstraintLayout recycleTopBar;
    private ConstraintLayout normalTopBar;
    private ImageView publishJiuwuSwitch;
    /**
     * Holds the inspection id. initData replaces the initial value with the "detectId" extra, and
     * checkUploadData copies it into publishDataBean before every publish.
     */
    private String gbId = "552663876114580286";
    /**
     * Stays null until the view model's purityBeans emits; until then a tap on the purity row only
     * shows a toast.
     */
    private List<PurityBean> purityBeans;

    /**
     * Created on the first reevaluation tap and reused after that; the revalution observer
     * dismisses it when a result arrives.
     */
    LoadingDialog loadingDialog;
    /**
     * Name of the launching list fragment from the "fragment" extra. When it is null, a successful
     * edit opens the store detail page instead, and backEvent posts nothing.
     */
    private String fragment = "";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_quality_publish;
    }

    /**
     * The observer on viewModel.publishDataBean replaces this whole object, so anything set on the
     * old instance (for example a location picked earlier) does not carry over.
     */
    private PublishDataBean publishDataBean = new PublishDataBean();

    @Override
    protected void initData() {
        viewModel.register(this);
        viewModel.listAllPurity();
        gbId = getIntent().getStringExtra("detectId");
        String name = getIntent().getStringExtra("deviceName");
        String price = getIntent().getStringExtra("price");
        fragment = getIntent().getStringExtra("fragment");
        // Both price views get the same intent price because only one of the two top bars is
        // shown.
        recyclePriceTv.setText("￥ " + price);
        recycleShopPriceTv.setText("￥ " + price);
        modelNameTv.setText(name);
        modelNameRecycleTv.setText(name);
        publishDataBean.setInspectId(gbId);
        goodId = getIntent().getStringExtra("id");
        gbId = getIntent().getStringExtra("detectId");
        isSellOut = getIntent().getBooleanExtra("isSellOut",false);
        Log.d(TAG,"goodId--"+goodId + "inspectId " + gbId);
        // Existing details are fetched only for a known good; a new publish starts from an empty
        // bean.
        if(!TextUtils.isEmpty(goodId)){
            viewModel.getDetailGood(goodId);
        }
        // The first valuation runs without the loading dialog, so the revalution observer finds
        // nothing to dismiss.
        viewModel.reevaluation(gbId);
    }


    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        recycleTopBar = findViewById(R.id.recycle_top_bar);
        normalTopBar = findViewById(R.id.normal_top_bar);
        Logger.d(TAG,"isBindMerChant " + MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsBindMerchant.name()));
        // The same stored flag decides later which price view the revalution observer fills.
        if(MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsBindMerchant.name())){
            recycleTopBar.setVisibility(View.VISIBLE);
            normalTopBar.setVisibility(View.GONE);

        }else {
            recycleTopBar.setVisibility(View.GONE);
            normalTopBar.setVisibility(View.VISIBLE);
        }
        modelNameTv = findViewById(R.id.model_name_tv);
        modelNameRecycleTv = findViewById(R.id.model_name_recycle_tv);
        recycleShopPriceTv = findViewById(R.id.advice_price_recycle_tv);
        shopRecycleTv = findViewById(R.id.recycle_tv);
        shopRecycleTv.setOnClickListener(this);
        shopRecycleTipTv = findViewById(R.id.recycle_tips_tv);
        recyclePriceTv = findViewById(R.id.advice_price_tv);
        reevaluteTv = findViewById(R.id.reevalute_tv);
        reevaluteTv.setOnClickListener(this);
        locationTv = findViewById(R.id.location_tv);
        locationTv.setOnClickListener(this);

        // The saved address is only displayed. publishDataBean gets no geo here, so
        // checkUploadData still asks for a map pick unless a loaded bean brings its own geo.
        if(!TextUtils.isEmpty(MmkvHelper.getInstance().getObject(MmkvKey.Address.name(),String.class))){
            locationTv.setText(MmkvHelper.getInstance().getObject(MmkvKey.Address.name(),String.class));
        }

        purityFr = findViewById(R.id.purity_fr);
        purityFr.setOnClickListener(this);
        purityTv = findViewById(R.id.purity_tv);

        priceFr = findViewById(R.id.price_fr);
        priceFr.setOnClickListener(this);
        priceTv = findViewById(R.id.price_tv);
        jiuwuFr = findViewById(R.id.jiuwuquan);
        publishTv = findViewById(R.id.publish_tv);
        publishTv.setOnClickListener(this);
        publishJiuwuSwitch = findViewById(R.id.publish_jiuwu_switch);
        publishJiuwuSwitch.setOnClickListener(this);
        jiuwuEditTextView = findViewById(R.id.jiuwu_edit);
        jiuwuEditTextView.setOnClickListener(this);
        publishJiwuTipsTv = findViewById(R.id.publish_jiuw_tips);

        modelNameTv.setOnClickListener(this);
        jiuwuFr = findViewById(R.id.jiuwuquan);
        // Tapping the frame opens the jiuwu dialog with the current applet info, which is null for
        // a new publish.
        jiuwuFr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showJiuwuDialog(publishDataBean.getAppletInfo());
            }
        });
    }


    @Override
    protected void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        viewModel.publishDataBean.observe(this, new Observer<PublishDataBean>() {
            @Override
            public void onChanged(PublishDataBean publishDataBean1) {
                // Keeps the view model's instance as the working bean, then mirrors it into the
                // views.
                publishDataBean = publishDataBean1;
                insertData();
            }
        });

        viewModel.level.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.d(TAG,"s--" + s);
                // "0" and the placeholder text both count as "no purity chosen", so
                // checkUploadData will refuse to publish.
                if(!TextUtils.isEmpty(s) && !s.equals("0") && !s.equals(getString(R.string.select_tips1))){
                    purityTv.setText(s);
                    purityTv.setSelected(true);
                }else {
                    purityTv.setSelected(false);
                    purityTv.setText(getString(R.string.select_tips1));
                }
            }
        });

        viewModel.purityBeans.observe(this, new Observer<List<PurityBean>>() {
            @Override
            public void onChanged(List<PurityBean> purityBean) {
                purityBeans = purityBean;
            }
        });

        viewModel.price.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty or "0" clears the selected state and restores the placeholder text.
                if(!TextUtils.isEmpty(s) && !s.equals("0")){
                    priceTv.setText(s);
                    priceTv.setSelected(true);
                }else {
                    priceTv.setSelected(false);
                    priceTv.setText(getString(R.string.price_tips));
                }
            }
        });

        viewModel.appletInfo.observe(this, new Observer<PublishDataBean.AppletInfoDTO>() {
            @Override
            public void onChanged(PublishDataBean.AppletInfoDTO appletInfoDTO) {
                Logger.d(TAG,"applet price " + appletInfoDTO.getPrice() + "origen " + appletInfoDTO.getOldPrice());
                publishDataBean.setAppletInfo(appletInfoDTO);
                // The switch is turned on only when it is off, so a second edit through the dialog
                // replaces the applet info without touching the tips again.
                if(!publishJiuwuSwitch.isSelected()){
                    publishJiuwuSwitch.setSelected(true);
                    jiuwuEditTextView.setVisibility(View.VISIBLE);
                    publishJiwuTipsTv.setText("已准备发布旧物圈");
                    publishJiwuTipsTv.setTextColor(Color.BLACK);
                }

            }
        });

        viewModel.publishAgain.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Passes the flag on through the shared isAgain LiveData before this screen
                // closes.
                ViewUtilKt.isAgain().setValue(aBoolean);
                finish();
            }
        });

        viewModel.revalution.observe(this, new Observer<Result<String>>() {
            @Override
            public void onChanged(Result<String> stringResult) {
                Logger.d(TAG,"msg --" + stringResult.getMsg());
                Logger.d(TAG,"price --" + stringResult.getData());
                // A result from the initial valuation arrives with no dialog, so the null check is
                // needed.
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

                // For a bound merchant the price goes to the recycle bar and the message becomes
                // part of the tip text; otherwise only the normal price view changes.
                if(MmkvHelper.getInstance().getMmkv().decodeBool(MmkvKey.IsBindMerchant.name())){
                    recycleShopPriceTv.setText("￥ " + StringUtils.DeleteZero(String.valueOf(stringResult.getData())));
                    shopRecycleTipTv.setText("(" + stringResult.getMsg() + "数码商家回收价)");
                }else {
                    recyclePriceTv.setText("￥ " + StringUtils.DeleteZero(String.valueOf(stringResult.getData())));
                }
            }
        });

        viewModel.recycleSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
               // The posted value is the new order id, which the order status route receives as
               // "orderId".
               finish();
              ARouter.getInstance().
                      build("/transaction_activity/order_status_sell")
                      .withString("orderId",s).navigation();
            }
        });

        viewModel.publishEditSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value does nothing, so the screen stays open.
                if(aBoolean){
                    if(fragment == null){
                        ARouter.getInstance().
                                build("/store_activity/detail_store")
                                .withString("goodId", goodId).withString("source","publish_source")
                                .navigation();
                    }else {
                        backEvent();
                    }
                    finish();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.reevalute_tv){
            // Taps are ignored while a valuation is pending; otherwise the dialog is shown
            // (created on first use) and the valuation is requested for the bean's inspect id.
            if (loadingDialog != null && loadingDialog.isShowing()){
                return;
            }else if(loadingDialog == null){
                loadingDialog = new LoadingDialog(QualityPublishActivity.this);
                loadingDialog.show();
                viewModel.reevaluation(publishDataBean.getInspectId());
            }else if(!loadingDialog.isShowing()){
                loadingDialog.show();
                viewModel.reevaluation(publishDataBean.getInspectId());
            }

        }else if(id == R.id.location_tv){
            // Request code 124 is the one onActivityResult checks for the chosen place.
            ARouter.getInstance().build("/common_activity/map").navigation(QualityPublishActivity.this, 124);
        }else if(id == R.id.purity_fr){
            if(purityBeans == null){
                ViewUtilKt.showJWToast(BaseApplication.getContext(),"您还没有获取到成色信息",Toast.LENGTH_LONG);
                return;
            }
            // The current purity text is passed so the dialog can start from the present choice.
            viewModel.showPurityDialog(purityTv.getText().toString(),purityBeans);
        }else if(id == R.id.price_fr){
            viewModel.showPriceDialog(priceTv.getText().toString());
        }else if(id == R.id.jiuwuquan){

        }
        else if(id == R.id.publish_jiuwu_switch){
            // Turning the switch off changes only the views; the applet info is dropped later in
            // checkUploadData. Turning it on goes through the dialog, and the appletInfo observer
            // then flips the switch.
            if(publishJiuwuSwitch.isSelected()){
                publishJiuwuSwitch.setSelected(false);
                jiuwuEditTextView.setVisibility(View.GONE);
                publishJiwuTipsTv.setText("发布旧物圈(个人闲置交易平台)");
                publishJiwuTipsTv.setTextColor(Color.parseColor("#FF6666"));
            }else {
                viewModel.showJiuwuDialog(publishDataBean.getAppletInfo());
            }
        }
        else if(id == R.id.jiuwu_edit){

        }
        else if(id == R.id.publish_tv){
            // An empty goodId, or a sold-out good, is published as new: backEvent posts and the
            // activity finishes at once, as the view model only opens the store detail. Any other
            // good is edited in place, and publishEditSuccess posts and finishes.
            if(checkUploadData()){
                if(TextUtils.isEmpty(goodId)){
                    viewModel.publishGood(publishDataBean);
                }else if(isSellOut){
                    viewModel.publishGood(publishDataBean);
                }else {
                    viewModel.editPublishGood(goodId, publishDataBean);
                    return;
                }
                backEvent();
                finish();
            }else {
                ViewUtilKt.showJWToast(BaseApplication.getContext(),"有未选的参数",Toast.LENGTH_LONG);
            }

        }else if(id == R.id.recycle_tv){
            // Recycling starts only after the user confirms in this dialog.
            OptionEnsureDialog optionEnsureDialog = new OptionEnsureDialog(this);
            optionEnsureDialog.setTips("确认商家回收后将进入\n订单流程等待商家付款回收");
            optionEnsureDialog.show();
            optionEnsureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    optionEnsureDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    optionEnsureDialog.dismiss();
                    // The branches follow publish_tv: a new or sold-out good sends the inspection
                    // id, while an editable good sends "0" in its place together with its good id.
                    if(TextUtils.isEmpty(goodId)){
                        viewModel.recycle(gbId,goodId);
                    }else if(isSellOut){
                        viewModel.recycle(gbId,goodId);
                    } else {
                        viewModel.recycle("0",goodId);
                    }


                }
            });
        }
    }


    /**
     * goodId comes from the "id" extra; when it is empty the good is treated as new. isSellOut
     * comes from "isSellOut" and stays false when that extra is missing.
     */
    private String goodId;
    private boolean isSellOut = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"requestCode --" + requestCode + "resultCode " + resultCode);
        // Only request 124 with result code 456 is handled; any other result leaves the location
        // unchanged.
        if(requestCode == 124 && resultCode == 456){
            PublishDataBean.GeoDTO geoDTO = new PublishDataBean.GeoDTO();
            geoDTO.setAddress(data.getStringExtra("address"));
            geoDTO.setName(data.getStringExtra("name"));
            // A missing coordinate extra becomes 0.0.
            geoDTO.setLatitude(data.getDoubleExtra("lat",0.0));
            geoDTO.setLongitude(data.getDoubleExtra("lon",0.0));
            publishDataBean.setGeo(geoDTO);
            // The view shows the place name, while the full address is stored in the geo sent with
            // the bean.
            locationTv.setText(geoDTO.getName());
            locationTv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Checks model, location, purity and price in that order. It stops at the first gap with its
     * own toast, and the caller then shows a second, general toast. Values that pass are written
     * into publishDataBean as it goes, so a failed check can leave earlier fields updated.
     */
    private boolean checkUploadData() {
        publishDataBean.setInspectId(gbId);
        String modelName = modelNameTv.getText().toString();
        if(TextUtils.isEmpty(modelName)){
            //弹出窗口提示选择机型
            Logger.d(TAG,"no model select");
            ViewUtilKt.showJWToast(BaseApplication.getContext(),"请选择机型",Toast.LENGTH_LONG);
            return false;
        }else {
            publishDataBean.setTitle(modelName);
        }
        if(publishDataBean.getGeo() == null){
            Logger.d(TAG,"no location select");
            ViewUtilKt.showJWToast(BaseApplication.getContext(),"请选择定位",Toast.LENGTH_LONG);
            return false;
        }
        String purity = purityTv.getText().toString();
        // The placeholder text counts as empty, the same rule the level observer uses when it
        // resets the view.
        if(TextUtils.isEmpty(purityTv.getText().toString()) || getString(R.string.select_tips1).equals(purityTv.getText().toString())){
            ViewUtilKt.showJWToast(BaseApplication.getContext(),"请选择机型成色",Toast.LENGTH_LONG);
            return false;
        }
        else {
            publishDataBean.setLevelName(purity);
        }
        String price = priceTv.getText().toString();
        if(TextUtils.isEmpty(price) || price.equals(getString(R.string.price_tips))){
            ViewUtilKt.showJWToast(BaseApplication.getContext(),"请输入价格",Toast.LENGTH_LONG);
            Logger.d(TAG,"no price select");
            return false;
        }else {
            // The price text is parsed as a whole number, for example "1200" becomes 1200.
            publishDataBean.setPrice(Integer.valueOf(price));
        }
        // Drops applet info picked in the dialog when the switch was turned off afterwards.
        if(!publishJiuwuSwitch.isSelected()){
            publishDataBean.setAppletInfo(null);
        }
       Logger.d(TAG,"update data " + JsonUtils.toJson(publishDataBean));
        return true;
    }

    /**
     * Called only from the publishDataBean observer. It marks every field as selected so that
     * checkUploadData accepts the loaded values.
     */
    private void insertData(){

        if(publishDataBean.getGeo() != null){
            locationTv.setText(publishDataBean.getGeo().getName());
        }
        modelNameTv.setText(publishDataBean.getTitle());
        modelNameTv.setSelected(true);
        purityTv.setText(publishDataBean.getLevelName());
        purityTv.setSelected(true);
        // String.valueOf means a price of 0 shows as "0" here, still marked as selected.
        priceTv.setText(String.valueOf(publishDataBean.getPrice()));
        priceTv.setSelected(true);

         // Applet info only turns the switch on; a bean without it leaves the switch as it was.
         if(publishDataBean.getAppletInfo() != null){
             publishJiuwuSwitch.setSelected(true);
             publishJiuwuSwitch.setVisibility(View.VISIBLE);
             jiuwuEditTextView.setVisibility(View.VISIBLE);
             publishJiwuTipsTv.setText("已准备发布旧物圈");
             publishJiwuTipsTv.setTextColor(Color.BLACK);
         }
    }



    private void backEvent() {
        // The switch state at call time decides whether the event reports JW or SIMPLE.
        backEvent(fragment, publishJiuwuSwitch.isSelected());
    }

    /** The same for PublishEditActivity: jiuwu tells whether the good goes to 旧物圈. */
    static void backEvent(String fragment, boolean jiuwu) {
        // Switching on a null String would throw a NullPointerException, so a null fragment
        // returns before the switch.
        if(fragment == null){

            return;
        }
        Logger.d(TAG,"send back event");
        CommonEvent.GoodsEditEnum editEnum;
        if(jiuwu){
            editEnum = CommonEvent.GoodsEditEnum.JW;
        }else {
            editEnum = CommonEvent.GoodsEditEnum.SIMPLE;
        }
       // Each known fragment name has its own event; a name not listed posts nothing.
       switch (fragment){
           case "PublishGoodsFragment":
               CommonEvent.INSTANCE.getPublishGoodsFragmentEvent().postValue(editEnum);
               break;
           case "DisableGoodsFragment":
               CommonEvent.INSTANCE.getDisableGoodsFragmentEvent().postValue(editEnum);
               break;
           case "JwPublishGoodsFragment":
               CommonEvent.INSTANCE.getJwPublishGoodsFragmentEvent().postValue(editEnum);
               break;
           case "SoldDownGoodsFragment":
               CommonEvent.INSTANCE.getSoldDownGoodsFragment().postValue(editEnum);
       }
    }


}

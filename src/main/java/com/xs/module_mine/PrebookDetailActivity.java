/*
 * Shows one prebook's details and the user who made it, and routes the bottom-bar buttons either
 * to finishing the prebook or to one of two publish screens. initData reads the "id" and "userId"
 * extras and asks the view model for the prebook detail and the user summary. Observers registered
 * in initListener fill the views when each LiveData emits. When the detail carries an inspect id,
 * the detail observer starts a third request whose result fills the IMEI, finish time, model name
 * and picture strip. The detail observer also stores the bean and its status in fields that
 * onClick reads later.
 */
package com.xs.module_mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.adapter.PicturesAdapter;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.module_mine.adapter.ParamDetailAdapter;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;
import com.xs.module_mine.bean.ResponseUserSimpleInfoBean;
import com.xs.module_mine.viewmodel.PrebookDetailViewModel;

public class PrebookDetailActivity extends BaseMvvmActivity<PrebookDetailViewModel> implements View.OnClickListener {
    private String TAG = "PrebookDetailActivity";

    private Toolbar toolbar;
    private ImageView userHeaderIv;
    private TextView userNameTv;

    private TextView modelHeadTv;
    private TextView prebookTimeTv;
    private TextView phoneTv;
    private TextView modelNameTv;
    private TextView prebookStateTv;
    private TextView imeiTv;

    private TextView checkTv;

    private TextView checkFinishTv;
    private TextView unCheckFinishTv;

    private FrameLayout detailBottomCheckFr;
    private FrameLayout detailBottomUnCheckFr;

    private TextView finishTimeTv;
    private ImageView modelHeadIv;
    private TextView modelInfoTv;

    private RecyclerView recyclerView;
    private RecyclerView imgRv;

    private ConstraintLayout appreanceView;
    private ConstraintLayout inspectView;

    private PicturesAdapter picturesAdapter;

    /**
     * Last prebook detail delivered by the view model; it stays null until the first emission,
     * which is why onClick returns early while it is null.
     */
    private ResponsePrebookDetailBean responsePrebookDetailBean;

    /**
     * Copy of the detail's status. 0 makes the finish buttons finish the prebook; any other value
     * makes them open a publish screen.
     */
    private int prebookState = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_prebook_detail;
    }

    @Override
    protected void initData() {
        // Both extras are passed to the view model as read, so a missing extra reaches it as null.
        String id = getIntent().getStringExtra("id");
        String userId = getIntent().getStringExtra("userId");
        viewModel.getPrebookDetail(id);
        viewModel.getUserSimpleInfo(userId);
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);

        userHeaderIv = findViewById(R.id.user_head_iv);
        userNameTv = findViewById(R.id.user_name_tv);
        prebookTimeTv = findViewById(R.id.pre_book_time_tv);
        phoneTv = findViewById(R.id.phone_tv);
        modelNameTv = findViewById(R.id.model_name_tv);
        prebookStateTv = findViewById(R.id.prebook_state_tv);
        imeiTv = findViewById(R.id.imei_tv);

        checkTv = findViewById(R.id.check_tv);
        checkTv.setOnClickListener(this);

        checkFinishTv = findViewById(R.id.check_finish_tv);
        checkFinishTv.setOnClickListener(this);

        unCheckFinishTv = findViewById(R.id.un_check_finish_tv);
        unCheckFinishTv.setOnClickListener(this);

        detailBottomCheckFr = findViewById(R.id.detail_bottom_check_bar);
        detailBottomUnCheckFr = findViewById(R.id.detail_bottom_un_check_bar);

        // Dials whatever text the phone view currently holds; ACTION_DIAL only opens the dialer
        // with the number filled in and places no call.
        phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneTv.getText().toString()));
                startActivity(intent);
            }
        });

        // modelInfoTv and modelHeadTv are bound to the same view id, so text the inspection
        // observer sets through modelHeadTv shows in this view.
        modelInfoTv = findViewById(R.id.model_name_top_tv);

        modelHeadIv = findViewById(R.id.model_header_tv);

        modelHeadTv = findViewById(R.id.model_name_top_tv);

        finishTimeTv = findViewById(R.id.prebook_end_time);

        appreanceView = findViewById(R.id.img_cons);
        inspectView = findViewById(R.id.model_info_cons);

        recyclerView = findViewById(R.id.pone_param_rv);
        // Vertical list for the check parameters filled by the detail observer.
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this);
        recyclerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(recyclerLayoutManager);

        imgRv = findViewById(R.id.picture_rv);
        // Horizontal strip for the inspection pictures filled by the inspection observer.
        LinearLayoutManager imgLayoutManager = new LinearLayoutManager(this);
        imgLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        imgRv.setLayoutManager(imgLayoutManager);

    }

    @Override
    protected void initListener() {
        // White status bar with dark icons, content kept clear of the system bars, and the
        // navigation bar hidden.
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

        // The shop event is observed only to log its payload; nothing on screen depends on it.
        CommonEvent.INSTANCE.getShopEvent().observe(this, new Observer<ShopBaseInfoBean>() {
            @Override
            public void onChanged(ShopBaseInfoBean shopBaseInfoBean) {
                Logger.d(TAG, "getShopInfo " + JsonUtils.toJson(shopBaseInfoBean));
            }
        });

        viewModel.prebookDetailBean.observe(this, new Observer<ResponsePrebookDetailBean>() {
            @Override
            public void onChanged(ResponsePrebookDetailBean responsePrebookDetailBean) {
                // Kept in a field so that onClick can read the id, inspect id and model name after
                // this callback returns.
                PrebookDetailActivity.this.responsePrebookDetailBean = responsePrebookDetailBean;

                Logger.d(TAG, "get prebook detail " + JsonUtils.toJson(PrebookDetailActivity.this.responsePrebookDetailBean));

                // Only beginTime's length is checked, so a value of exactly 16 characters or fewer
                // leaves the time text as it was. The end time is cut by the same positions
                // without its own check. For a value laid out as yyyy-MM-dd HH:mm:ss, dashes
                // become dots; substring(5, 16) gives "MM.dd HH:mm" and substring(11, 16) gives
                // "HH:mm".
                if (PrebookDetailActivity.this.responsePrebookDetailBean.getBeginTime().length() > 16) {
                    String startTime = PrebookDetailActivity.this.responsePrebookDetailBean.getBeginTime().replace("-", ".")
                            .substring(5, 16);
                    String endTime = PrebookDetailActivity.this.responsePrebookDetailBean.getEndTime().replace("-", ".")
                            .substring(11, 16);
                    prebookTimeTv.setText(
                            startTime
                                    + " - " +
                                    endTime);
                }
                // Model image is center-cropped and given 8-pixel rounded corners, the same
                // treatment as the user avatar.
                Glide.with(PrebookDetailActivity.this).load(PrebookDetailActivity.this.responsePrebookDetailBean.getModelImg())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(modelHeadIv);
                phoneTv.setText(PrebookDetailActivity.this.responsePrebookDetailBean.getPhone());
                modelNameTv.setText(PrebookDetailActivity.this.responsePrebookDetailBean.getModelName());

                // A new adapter is built on every emission, so the list always reflects the latest
                // check models.
                ParamDetailAdapter adapter = new ParamDetailAdapter(PrebookDetailActivity.this,
                        PrebookDetailActivity.this.responsePrebookDetailBean.getCheckModels());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // A non-empty inspect id shows both the appearance and inspection sections and
                // requests the inspection detail that fills them. Without one, both sections are
                // hidden and no request is made.
                if (!TextUtils.isEmpty(PrebookDetailActivity.this.responsePrebookDetailBean.getInspectId())) {
                    inspectView.setVisibility(View.VISIBLE);
                    appreanceView.setVisibility(View.VISIBLE);
                    viewModel.getInspectionDetail(PrebookDetailActivity.this.responsePrebookDetailBean.getInspectId());
                } else {
                    inspectView.setVisibility(View.GONE);
                    appreanceView.setVisibility(View.GONE);
                }

                // Stored for onClick. A non-zero status also relabels both finish buttons, so the
                // label matches the publish branch those buttons then take.
                prebookState =responsePrebookDetailBean.getStatus();
                if(responsePrebookDetailBean.getStatus() == 0) {
                    prebookStateTv.setText("待到店");
                } else {
                    prebookStateTv.setText("已结束");
                    unCheckFinishTv.setText("发布");
                    checkFinishTv.setText("发布");
                }

            }
        });

        viewModel.userSimpleInfoBean.observe(this, new Observer<ResponseUserSimpleInfoBean>() {
            @Override
            public void onChanged(ResponseUserSimpleInfoBean responseUserSimpleInfoBean) {
                Logger.d(TAG, "get simple info " + JsonUtils.toJson(responseUserSimpleInfoBean));
                // Fills the avatar and name from the user summary requested in initData,
                // independently of the prebook detail.
                Glide.with(PrebookDetailActivity.this).load(responseUserSimpleInfoBean.getUserHeadImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(userHeaderIv);
                userNameTv.setText(responseUserSimpleInfoBean.getUserName());
            }
        });

        viewModel.inspectDetailBean.observe(this, new Observer<ResponseInspectionDetailBean>() {
            @Override
            public void onChanged(ResponseInspectionDetailBean responseInspectionDetailBean) {
                Logger.d(TAG, "inspect bean " + JsonUtils.toJson(responseInspectionDetailBean));
                Logger.d(TAG, "responseInspectBean " + JsonUtils.toJson(responseInspectionDetailBean));
                // getData() and getModel() are dereferenced without checks, so this callback
                // expects both to be present in every emission.
                imeiTv.setText("IMEI: " + responseInspectionDetailBean.getData().getModel().getImei());
                // Replacing "T" with a space turns an ISO-style value such as "…T10:20:00" into "…
                // 10:20:00" for display.
                finishTimeTv.setText(responseInspectionDetailBean.getData().getCreateTime().replace("T", " "));
                modelHeadTv.setText(responseInspectionDetailBean.getData().getModel().getName());

                // The picture list comes from createDefaultPictureListData on the inspection bean,
                // and a fresh adapter replaces the previous one on each emission.
                picturesAdapter = new PicturesAdapter();
                picturesAdapter.setNewInstance(responseInspectionDetailBean.createDefaultPictureListData());
                imgRv.setAdapter(picturesAdapter);
                picturesAdapter.notifyDataSetChanged();

                // The listener is attached only once inspection data has arrived, so the IMEI view
                // does nothing when tapped before then.
                imeiTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Creates a new text clip to put on the clipboard.
                        ClipData clip = ClipData.newPlainText("Label", imeiTv.getText().toString());
                        // Set the clipboard's primary clip.
                        clipboardManager.setPrimaryClip(clip);
                        ViewUtilKt.showJWToast(PrebookDetailActivity.this, "Imei复制成功", Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both click branches read responsePrebookDetailBean, which only the prebookDetailBean
        // observer sets; taps before the detail arrives are ignored.
        int id = view.getId();
        if (responsePrebookDetailBean == null) {
            return;
        }
        // Opens the inspection screen with this prebook's id and the marker "prebook", then closes
        // this screen.
        if (id == R.id.check_tv) {
            ARouter.getInstance().build("/inspection_activity/main")
                    .withString("prebookId", responsePrebookDetailBean.getId())
                    .withString("prebook", "prebook")
                    .navigation();
            finish();
        } else if (id == R.id.check_finish_tv || id == R.id.un_check_finish_tv) {
            // Status 0 asks the view model to finish the prebook. The activity closes right after,
            // without waiting for that call to complete.
            if (prebookState == 0) {
                viewModel.finishPrebook(responsePrebookDetailBean.getId());
            } else {
                // No inspect id opens the plain publish screen keyed by the prebook id. With one,
                // the quality publish screen receives the inspect id and the model name.
                if (TextUtils.isEmpty(responsePrebookDetailBean.getInspectId())) {
                    ARouter.getInstance().build("/publish_activity/publish")
                            .withString("id", responsePrebookDetailBean.getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/publish_activity/quality_publish")
                            .withString("detectId", responsePrebookDetailBean.getInspectId())
                            .withString("deviceName", responsePrebookDetailBean.getModelName())
                            .navigation();
                }
            }
            // Runs after every finish/publish branch, so this screen never stays open once a
            // bottom-bar button is handled.
            finish();
        }
    }
}

/*
 * Runs the publish-or-edit form. Model, parameters and location come back from other screens
 * through onActivityResult with result code 456 and land in publishDataBean. Level and price live
 * only in their text views until checkUploadData copies the form into the bean and validates it.
 * Pictures sit in a list shared with PictureAdapter whose last entry is the add cell; each new
 * picture is uploaded to OSS first, and only its address joins the list. On success the activity
 * opens the store detail screen or refreshes the calling list, then finishes.
 */
package com.xs.module_publish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.BitmapUtils;
import com.xs.lib_base.utils.DateUtils;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.OssUtils;
import com.xs.lib_base.utils.RealPathFromUriUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.data.PurityBean;
import com.xs.module_publish.adapter.PictureAdapter;
import com.xs.module_publish.data.PictureWrapperData;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.databinding.ActivityPublishEditBinding;
import com.xs.module_publish.util.PriceDialog;
import com.xs.module_publish.util.PublishJiuWuDialog;
import com.xs.module_publish.util.PurityDialog;
import com.xs.module_publish.util.TakePhotoSelectDialog;
import com.xs.module_publish.viewmodel.PublishEditViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Ordinary (not inspected) publish, or edit of a published good: model and parameters are picked
 * on their own screens, level and price in the bottom dialogs, the location on the map; pictures
 * are uploaded to OSS. Extras: "id" (the good to edit), "isSellOut" (a sold-out good is published
 * anew) and "fragment" (the goods list to refresh afterwards).
 */
public class PublishEditActivity extends BaseMvvmActivity<PublishEditViewModel> implements View.OnClickListener {
    private String TAG = "PublishEditActivity";
    /**
     * Request codes for the model and parameter screens; the map screen uses the literal 124,
     * which onActivityResult checks the same way.
     */
    private static final int REQUEST_MODEL = 121;
    private static final int REQUEST_PARAM = 122;
    /**
     * Request codes for camera and gallery; their results are told apart by requestCode alone.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int PHOTO_PICKED_WITH_DATA = 2;
    /**
     * Prefix joined with each object key to form the stored picture address.
     */
    private final String OSS_HOST = "https://photos.oss.example/";

    private ActivityPublishEditBinding binding;
    /**
     * Starts empty for a new good; for an edit, the bean delivered by the view model replaces it
     * whole.
     */
    private PublishDataBean publishDataBean = new PublishDataBean();
    /**
     * Null until listAllPurity answers; the purity row refuses to open its dialog until then.
     */
    private List<PurityBean> purityBeans;
    /**
     * Shared with PictureAdapter, so every change here is followed by a notify call; the last
     * entry is always the type-0 add cell.
     */
    private final List<PictureWrapperData> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private OssUtils ossUtils;
    private String goodId;
    /**
     * When true, even a good with an id is published as new instead of edited.
     */
    private boolean isSellOut = false;
    /**
     * Null unless the caller passed a list to refresh; it picks between the two success paths.
     */
    private String fragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_edit;
    }

    @Override
    protected void initView() {
        // The layout from setLayoutId is already the content view's first child, so the binding
        // attaches to it rather than inflating a second copy.
        binding = ActivityPublishEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.modelFr.setOnClickListener(this);
        binding.paramFr.setOnClickListener(this);
        binding.purityFr.setOnClickListener(this);
        binding.priceFr.setOnClickListener(this);
        binding.locationTv.setOnClickListener(this);
        binding.jiuwuquan.setOnClickListener(this);
        binding.publishJiuwuSwitch.setOnClickListener(this);
        binding.publishTv.setOnClickListener(this);

        // The last cell is the "add" cell (type 0); pictures go in before it.
        pictures.add(new PictureWrapperData(null, 0));
        pictureAdapter = new PictureAdapter(this, pictures);
        pictureAdapter.setOnPictureOperationListener(new PictureAdapter.OnPictureOperationListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Only the add cell opens the photo dialog; NO_POSITION, seen while the list is
                // mid-update, is ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && pictures.get(holder.getAdapterPosition()).getType() == 0) {
                    startTakePhoto();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder holder) {
                // A long press removes a picture; the add cell cannot be removed, so it stays last
                // in the grid.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && pictures.get(holder.getAdapterPosition()).getType() != 0) {
                    pictures.remove(holder.getAdapterPosition());
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        });
        // Four cells per row; the add cell sits after the last picture.
        binding.pictureRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.pictureRv.setAdapter(pictureAdapter);
    }

    @Override
    protected void initData() {
        // Purity levels are fetched on every launch; the good's detail is fetched only when an id
        // was passed.
        viewModel.register(this);
        viewModel.listAllPurity();
        goodId = getIntent().getStringExtra("id");
        isSellOut = getIntent().getBooleanExtra("isSellOut", false);
        fragment = getIntent().getStringExtra("fragment");
        if (!TextUtils.isEmpty(goodId)) {
            viewModel.getDetailGood(goodId);
        }
    }

    @Override
    protected void initListener() {
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.purityBeans.observe(this, new Observer<List<PurityBean>>() {
            @Override
            public void onChanged(List<PurityBean> list) {
                // Kept as is; an empty list still blocks the purity dialog in onClick.
                purityBeans = list;
            }
        });

        viewModel.publishDataBean.observe(this, new Observer<PublishDataBean>() {
            @Override
            public void onChanged(PublishDataBean bean) {
                // The loaded bean becomes the form's state, so later picks write into it and edits
                // send it back.
                publishDataBean = bean;
                insertData();
            }
        });

        viewModel.publishEditSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts; false leaves the form open for another try.
                if (aBoolean) {
                    if (fragment == null) {
                        ARouter.getInstance().build("/store_activity/detail_store")
                                .withString("goodId", goodId).withString("source", "publish_source")
                                .navigation();
                    } else {
                        backEvent();
                    }
                    // Finishes on both paths, after the navigation or the list refresh is started.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.model_fr) {
            ARouter.getInstance().build("/publish_activity/brand").navigation(this, REQUEST_MODEL);
        } else if (id == R.id.param_fr) {
            // Parameters depend on the model, so this row stays closed until a model id exists.
            if (TextUtils.isEmpty(publishDataBean.getModelId())) {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "请先选择机型", Toast.LENGTH_LONG);
                return;
            }
            // The whole bean is passed in; only its param list is read back in onActivityResult.
            ARouter.getInstance().build("/publish_activity/param_sku")
                    .withString("modelId", publishDataBean.getModelId())
                    .withParcelable("bean", publishDataBean)
                    .navigation(this, REQUEST_PARAM);
        } else if (id == R.id.purity_fr) {
            // A null or empty level list would leave the dialog nothing to offer.
            if (purityBeans == null || purityBeans.size() == 0) {
                ViewUtilKt.showJWToast(BaseApplication.getContext(), "您还没有获取到成色信息", Toast.LENGTH_LONG);
                return;
            }
            showPurityDialog();
        } else if (id == R.id.price_fr) {
            showPriceDialog();
        } else if (id == R.id.location_tv) {
            ARouter.getInstance().build("/common_activity/map").navigation(this, 124);
        } else if (id == R.id.jiuwuquan) {
            showJiuwuDialog();
        } else if (id == R.id.publish_jiuwu_switch) {
            // Turning the switch off is direct; turning it on goes through the dialog and happens
            // only when the dialog delivers applet info.
            if (binding.publishJiuwuSwitch.isSelected()) {
                setJiuwuSwitch(false);
            } else {
                showJiuwuDialog();
            }
        } else if (id == R.id.publish_tv) {
            if (checkUploadData()) {
                // New, or a sold-out good published anew: Add; otherwise the good is updated.
                if (TextUtils.isEmpty(goodId) || isSellOut) {
                    viewModel.publishGood(publishDataBean);
                } else {
                    viewModel.editPublishGood(goodId, publishDataBean);
                }
            }
        }
    }

    private void showPriceDialog() {
        PriceDialog priceDialog = new PriceDialog(this);
        // Before publishing, the text view is the only store of the price. The price_tips text
        // means none is chosen yet; any other text is parsed and handed to the dialog as the
        // starting price.
        String origin = binding.priceTv.getText().toString();
        if (!origin.equals(getString(R.string.price_tips))) {
            priceDialog.setPrice(Integer.valueOf(origin));
        }
        priceDialog.setOnCloseListener(new PriceDialog.OnCloseListener() {
            @Override
            public void onClose(String data) {
                // Empty input or "0" resets the row to the price_tips text, which checkUploadData
                // treats as missing; for example, "1500" shows 1500 and marks the row selected.
                if (!TextUtils.isEmpty(data) && !data.equals("0")) {
                    binding.priceTv.setText(data);
                    binding.priceTv.setSelected(true);
                } else {
                    binding.priceTv.setText(getString(R.string.price_tips));
                    binding.priceTv.setSelected(false);
                }
                priceDialog.dismiss();
            }
        });
        priceDialog.show();
    }

    private void showPurityDialog() {
        PurityDialog purityDialog = new PurityDialog(this);
        // The dialog gets the current text, placeholder included, as its starting level.
        purityDialog.setLevel(binding.purityTv.getText().toString());
        purityDialog.setData(purityBeans);
        purityDialog.setOnCloseListener(new PurityDialog.OnCloseListener() {
            @Override
            public void onClose(String level) {
                // Closing with no level, or with the select_tips1 placeholder, keeps the earlier
                // choice.
                if (!TextUtils.isEmpty(level) && !level.equals(getString(R.string.select_tips1))) {
                    binding.purityTv.setText(level);
                    binding.purityTv.setSelected(true);
                }
                purityDialog.dismiss();
            }
        });
        purityDialog.show();
    }

    private void showJiuwuDialog() {
        PublishJiuWuDialog dialog = new PublishJiuWuDialog(this);
        // Pre-filled with the bean's current applet info, which is null until first set.
        dialog.setData(publishDataBean.getAppletInfo());
        dialog.setOnAppletInfoListener(new PublishJiuWuDialog.OnAppletInfoListener() {
            @Override
            public void onAppetInfoChanged(PublishDataBean.AppletInfoDTO data) {
                // The bean keeps this info even if the switch is later turned off; checkUploadData
                // drops it then.
                publishDataBean.setAppletInfo(data);
                setJiuwuSwitch(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The switch's selected state is what checkUploadData and backEvent read; the edit row and tip
     * text follow it.
     */
    private void setJiuwuSwitch(boolean on) {
        binding.publishJiuwuSwitch.setSelected(on);
        binding.jiuwuEdit.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.publishJiuwTips.setText(on ? "已准备发布旧物圈" : "发布旧物圈(个人闲置交易平台)");
        binding.publishJiuwTips.setTextColor(on ? Color.BLACK : Color.parseColor("#FF6666"));
    }

    private void startTakePhoto() {
        TakePhotoSelectDialog dialog = new TakePhotoSelectDialog(this);
        dialog.setOnItemClickListener(new TakePhotoSelectDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int itemType) {
                // 0 is camera and 1 is gallery; the dialog is dismissed after either choice.
                if (itemType == 0) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Skipped when no app resolves the capture Intent, so nothing is started in
                    // that case.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    }
                } else if (itemType == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
                    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode --" + requestCode + "resultCode " + resultCode);
        // Every branch below reads data, so a result without an Intent ends here.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_MODEL && resultCode == 456) {
            // Another model has other parameters: the ones picked before are dropped.
            publishDataBean.setTitle(data.getStringExtra("modelName"));
            publishDataBean.setModelId(data.getStringExtra("modelId"));
            publishDataBean.setParam(null);
            binding.modelTv.setText(publishDataBean.getTitle());
            binding.modelTv.setSelected(true);
            // The parameter row goes back to the select_tips1 placeholder to match the cleared
            // list.
            binding.paramTv.setText(getString(R.string.select_tips1));
            binding.paramTv.setSelected(false);
        } else if (requestCode == REQUEST_PARAM && resultCode == 456) {
            // Only the param list is taken from the returned bean; the rest of the local bean
            // stays.
            PublishDataBean bean = data.getParcelableExtra("bean");
            publishDataBean.setParam(bean.getParam());
            showParams();
        } else if (requestCode == 124 && resultCode == 456) {
            // Coordinates fall back to 0.0 when the map screen sends none; the name is what the
            // row shows and what checkUploadData tests for being non-empty.
            PublishDataBean.GeoDTO geoDTO = new PublishDataBean.GeoDTO();
            geoDTO.setAddress(data.getStringExtra("address"));
            geoDTO.setName(data.getStringExtra("name"));
            geoDTO.setLatitude(data.getDoubleExtra("lat", 0.0));
            geoDTO.setLongitude(data.getDoubleExtra("lon", 0.0));
            publishDataBean.setGeo(geoDTO);
            binding.locationTv.setText(geoDTO.getName());
            binding.locationTv.setTextColor(Color.BLACK);
        } else if (requestCode == PHOTO_PICKED_WITH_DATA) {
            Uri uri = data.getData();
            // The content Uri is turned into a file path because the upload takes a File.
            uploadPicture(RealPathFromUriUtils.getRealPathFromUri(this, uri));
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && data.getExtras() != null) {
            // Without EXTRA_OUTPUT the camera returns only a small bitmap under the "data" extra,
            // so it is saved to a file before uploading.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                // Named by the current milliseconds in a temp folder of the app's external
                // pictures directory, which is created here if missing.
                File pictureFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!pictureFile.getParentFile().exists()) {
                    pictureFile.getParentFile().mkdirs();
                }
                BitmapUtils.saveBitmap(pictureFile.getAbsolutePath(), bitmap);
                uploadPicture(pictureFile.getAbsolutePath());
            }
        }
    }

    /**
     * Uploads the picture to OSS; once stored, its address joins the grid before the "add" cell.
     */
    private void uploadPicture(String path) {
        // Created on the first upload and reused after.
        if (ossUtils == null) {
            ossUtils = new OssUtils(this);
        }
        // Same key shape as in SetFragment: a folder per day's zero-clock timestamp, then the
        // UUID's 32 hex digits without dashes.
        String objectKey = "test/imgApp/" + DateUtils.getZeroClockTimestamp() + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        ossUtils.upload(new File(path), objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = OSS_HOST + objectKey;
                // The list and adapter are changed on the UI thread, since the upload callback may
                // arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Inserting at size - 1 keeps the add cell last: with [a, add], the new
                        // picture b goes to index 1, giving [a, b, add].
                        pictures.add(pictures.size() - 1, new PictureWrapperData(url, 1));
                        pictureAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.d(TAG, "upload onFailure");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtilKt.showJWToast(BaseApplication.getContext(), "图片上传失败，请重试", Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    private void showParams() {
        StringBuilder text = new StringBuilder();
        // Each parameter contributes only the name of its first value, joined by single spaces,
        // and a parameter with no values adds nothing. For example, values [8GB], [] and [256GB]
        // give "8GB 256GB".
        for (PublishDataBean.ParamDTO param : publishDataBean.getParam()) {
            if (param.getValues() != null && param.getValues().size() > 0) {
                text.append(text.length() == 0 ? "" : " ").append(param.getValues().get(0).getName());
            }
        }
        binding.paramTv.setText(text.toString());
        binding.paramTv.setSelected(true);
    }

    /**
     * Fills the form from the good loaded for editing.
     */
    private void insertData() {
        binding.modelTv.setText(publishDataBean.getTitle());
        binding.modelTv.setSelected(true);
        // A loaded good with no parameters leaves the parameter row as it was.
        if (publishDataBean.getParam() != null && publishDataBean.getParam().size() > 0) {
            showParams();
        }
        binding.purityTv.setText(publishDataBean.getLevelName());
        binding.purityTv.setSelected(true);
        // The stored price becomes the row text, which showPriceDialog and checkUploadData later
        // parse back.
        binding.priceTv.setText(String.valueOf(publishDataBean.getPrice()));
        binding.priceTv.setSelected(true);
        if (publishDataBean.getGeo() != null) {
            binding.locationTv.setText(publishDataBean.getGeo().getName());
            binding.locationTv.setTextColor(Color.BLACK);
        }
        binding.descriptionEt.setText(publishDataBean.getDescription());
        if (publishDataBean.getResourceList() != null) {
            for (PublishDataBean.ResourceListDTO resource : publishDataBean.getResourceList()) {
                // Loaded pictures go before the add cell, in the order the good lists them.
                pictures.add(pictures.size() - 1, new PictureWrapperData(resource.getUrl(), 1));
            }
            pictureAdapter.notifyDataSetChanged();
        }
        // The switch follows whether the loaded good carries applet info.
        setJiuwuSwitch(publishDataBean.getAppletInfo() != null);
    }

    /**
     * Writes the form into the bean; the first field still missing is named in a toast.
     */
    private boolean checkUploadData() {
        // Checks run in a fixed order (model, parameters, level, price, location) and stop at the
        // first gap with its toast.
        if (TextUtils.isEmpty(publishDataBean.getTitle())) {
            ViewUtilKt.showJWToast(BaseApplication.getContext(), "请选择机型", Toast.LENGTH_LONG);
            return false;
        }
        if (publishDataBean.getParam() == null || publishDataBean.getParam().size() == 0) {
            ViewUtilKt.showJWToast(BaseApplication.getContext(), "请选择参数", Toast.LENGTH_LONG);
            return false;
        }
        String purity = binding.purityTv.getText().toString();
        if (TextUtils.isEmpty(purity) || purity.equals(getString(R.string.select_tips1))) {
            ViewUtilKt.showJWToast(BaseApplication.getContext(), "请选择机型成色", Toast.LENGTH_LONG);
            return false;
        }
        // Level and price are copied into the bean only once their own check passes.
        publishDataBean.setLevelName(purity);
        String price = binding.priceTv.getText().toString();
        if (TextUtils.isEmpty(price) || price.equals(getString(R.string.price_tips))) {
            ViewUtilKt.showJWToast(BaseApplication.getContext(), "请输入价格", Toast.LENGTH_LONG);
            return false;
        }
        publishDataBean.setPrice(Integer.valueOf(price));
        // An empty location row text counts as no location.
        if (TextUtils.isEmpty(binding.locationTv.getText().toString())) {
            ViewUtilKt.showJWToast(BaseApplication.getContext(), "请选择定位", Toast.LENGTH_LONG);
            return false;
        }
        List<PublishDataBean.ResourceListDTO> resourceList = new ArrayList<>();
        // Every non-add cell becomes a resource, in grid order; a form with no pictures still
        // passes, with an empty list.
        for (PictureWrapperData picture : pictures) {
            if (picture.getType() != 0) {
                resourceList.add(new PublishDataBean.ResourceListDTO(picture.getPath()));
            }
        }
        publishDataBean.setResourceList(resourceList);
        publishDataBean.setDescription(binding.descriptionEt.getText().toString());
        // With the switch off, applet info is dropped so none is sent, even if the dialog filled
        // it earlier.
        if (!binding.publishJiuwuSwitch.isSelected()) {
            publishDataBean.setAppletInfo(null);
        }
        Logger.d(TAG, "update data " + JsonUtils.toJson(publishDataBean));
        return true;
    }

    /**
     * Tells the goods list named by the "fragment" extra to refresh, as QualityPublishActivity does.
     */
    private void backEvent() {
        // Passes the list name and the switch state; what refreshes is decided by
        // QualityPublishActivity.backEvent.
        QualityPublishActivity.backEvent(fragment, binding.publishJiuwuSwitch.isSelected());
    }
}

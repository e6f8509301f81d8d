/*
 * Lets the user edit a shop's display name, head image and location, then submits them through the
 * view model. Store data arrives as intent parcelables, and initData copies it into one mutable
 * inputData object and into the views. Typing, camera or gallery photos, and the map screen each
 * write into that same object. A new photo is previewed from its local file at once, and its
 * remote URL replaces the head image URL only when the OSS upload succeeds. Saving sends storeId
 * and inputData to the view model, and a "finish" tip from it closes the screen one second later.
 */
package com.xs.module_shop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.BitmapUtils;
import com.xs.lib_base.utils.DateUtils;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.OssUtils;
import com.xs.lib_base.utils.PermissionUtil;
import com.xs.lib_base.utils.RealPathFromUriUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.CommonEvent;
import com.xs.lib_commom.bean.ShopBaseInfoBean;
import com.xs.lib_commom.dialog.OptionEnsureDialog;
import com.xs.lib_commom.dialog.TakePhotoSelectDialog;
import com.xs.module_shop.R;
import com.xs.module_shop.data.UpdateShopInputBean;
import com.xs.module_shop.viewmodel.ShopEditViewModel;

import java.io.File;
import java.util.UUID;

/**
 * Handles clicks for the head image, the edit icon, the save text and the location text, all
 * registered in initView.
 */
public class ShopEditActivity extends BaseMvvmActivity<ShopEditViewModel> implements View.OnClickListener {

    private String TAG = "ShopEditActivity";

    private ImageView headIv;

    private ImageView editIv;

    private EditText nickNameEdit;

    private TextView locationTv;

    private Toolbar toolbar;

    private TextView saveTv;

    private OssUtils ossUtils;

    /**
     * The single payload sent on save; it is created with the field, so it is never null, and
     * every edit path overwrites its parts.
     */
    private UpdateShopInputBean inputData = new UpdateShopInputBean();

    /**
     * Prefix joined with the upload object key to build the head image URL stored after a
     * successful upload.
     */
    private final String OSS_HOST = "https://shop-bucket.example/";

    /**
     * Stays null when no storeSimpleInfo extra was passed, and is then sent to editShopInfo as
     * null.
     */
    private String storeId;

    /**
     * Request codes 1 and 2 let onActivityResult tell a camera result from a gallery pick.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;

    private static final int PHOTO_PICKED_WITH_DATA = 2;

    /**
     * Both permissions are checked together; if either is denied, the photo dialog is not opened
     * on that tap.
     */
    public static String[] mPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_edit;
    }

    @Override
    protected void initData() {
        // These extra keys must match the ones the launching screen used, or both values are null
        // and the form starts empty.
        ShopBaseInfoBean.StoreSimpleInfoDTO shopInfo = getIntent().getParcelableExtra("storeSimpleInfo");
        ShopBaseInfoBean.AddressGeoDTO addressGeoDTO = getIntent().getParcelableExtra("AddressGeoDTO");
        if (shopInfo != null) {
            Log.d(TAG, "dao url--" + shopInfo.getStoreId());
            storeId = shopInfo.getStoreId();
            inputData.setName(shopInfo.getUserName());
            inputData.setHeadImageUrl(shopInfo.getUserHeadImgUrl());
        }
        // An address object is always set, even without the extra, so getAddressGeo() is non-null
        // afterwards and its fields keep their defaults.
        UpdateShopInputBean.AddressGeoDTO address = new UpdateShopInputBean.AddressGeoDTO();
        if (addressGeoDTO != null) {
            address.setAddress(addressGeoDTO.getAddress());
            address.setName(addressGeoDTO.getName());
            address.setLatitude(addressGeoDTO.getLatitude());
            address.setLongitude(addressGeoDTO.getLongitude());
        }
        inputData.setAddressGeo(address);
        // The image is loaded only when a URL came in; otherwise the layout's default image stays.
        if (!TextUtils.isEmpty(inputData.getHeadImageUrl())) {
            RequestOptions imageOptions = new RequestOptions().transforms(new CenterCrop(), new
                    RoundedCorners(8));
            Glide.with(this).load(inputData.getHeadImageUrl()).apply(imageOptions).into(headIv);
        }
        if (!TextUtils.isEmpty(inputData.getName())) {
            Logger.d(TAG, "name set text");
            nickNameEdit.setText(inputData.getName());
            nickNameEdit.setTextColor(Color.BLACK);
        }

        // With no place name the placeholder string is shown and the view is unselected; a real
        // name selects it.
        if (inputData.getAddressGeo() == null || TextUtils.isEmpty(inputData.getAddressGeo().getName())) {
            locationTv.setSelected(false);
            locationTv.setText(getString(R.string.choose_shop));
        } else {
            locationTv.setText(inputData.getAddressGeo().getName());
            locationTv.setSelected(true);
        }
    }

    @Override
    protected void initView() {
        headIv = findViewById(R.id.shop_iv);
        editIv = findViewById(R.id.edit_iv);
        nickNameEdit = findViewById(R.id.nick_name_tv);
        locationTv = findViewById(R.id.location_tv);
        locationTv.setOnClickListener(this);
        toolbar = findViewById(R.id.tool_bar);
        saveTv = findViewById(R.id.save_tv);
        headIv.setOnClickListener(this);
        editIv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        saveTv.setText("保存");
    }

    @Override
    protected void initListener() {
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gray marks an empty field. The name is stored on every change, so save sends the
                // current text, even an empty string.
                if (editable.toString().length() == 0) {
                    nickNameEdit.setTextColor(Color.GRAY);
                } else {
                    nickNameEdit.setTextColor(Color.BLACK);
                }
                inputData.setName(editable.toString());
            }
        });
        // A path published by the view model replaces both the shown image and the URL that will
        // be saved.
        viewModel.picturePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                RequestOptions imageOptions = new RequestOptions().transforms(new CenterCrop(), new
                        RoundedCorners(8));
                Glide.with(ShopEditActivity.this).load(s).apply(imageOptions).into(headIv);
                inputData.setHeadImageUrl(s);
            }
        });
        viewModel.tips.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact tip "finish" is acted on; the screen closes 1000 ms later, and
                // any other tip is ignored here.
                if (s.equals("finish")) {
                    HandlerHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1 * 1000L);
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonEvent.INSTANCE.getShopEvent().observe(this, new Observer<ShopBaseInfoBean>() {
            @Override
            public void onChanged(ShopBaseInfoBean shopBaseInfoBean) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both image views start the same flow. When a permission is missing, this tap only
        // requests permissions with code 102 and does not open the dialog.
        if (id == R.id.shop_iv || id == R.id.edit_iv) {
            if(lacksPermissions(this, mPermissions)){
                PermissionUtil.checkAndRequestPermission(this, 102, ShopEditActivity.mPermissions);
            }else {
                startTakePhoto();
            }
        } else if (id == R.id.save_tv) {
            Logger.d(TAG, "storeId " + storeId);
            viewModel.editShopInfo(storeId, inputData);
        } else if (id == R.id.location_tv) {
            // The map screen's result comes back under request code 124 and is handled in
            // onActivityResult.
            ARouter.getInstance().build("/common_activity/map").navigation(this, 124);
        }
    }

    /**
     * dispatchTakePictureIntent()方法，我们可以通过MediaStore.ACTION_IMAGE_CAPTURE这个Intent的Action来
     * 调用系统相机
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the camera intent, nothing is started and the user sees no message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode --" + requestCode + "resultCode " +resultCode);
        switch (requestCode){
            // The picked URI is turned into a file path. The preview uses the local file at once,
            // but inputData keeps its old URL until the upload succeeds, so saving earlier sends
            // the previous image.
            case PHOTO_PICKED_WITH_DATA:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String path = RealPathFromUriUtils.getRealPathFromUri(this,uri);
                RequestOptions imageOptions = new RequestOptions().transforms(new CenterCrop(), new
                        RoundedCorners(8));
                Glide.with(this).load(path).apply(imageOptions).into(headIv);
                updateImgToAli(path);
                break;
            case REQUEST_IMAGE_CAPTURE:
                if (data == null) {
                    return;
                }
                // Without an output URI, the camera returns only a small bitmap under the "data"
                // extra. It is written to a temp folder in the app's pictures directory, named by
                // the current millis, for example temp/123456789.jpg.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    Log.d(TAG, "bitmap width--" + bitmap.getWidth() + "bitmap height" +bitmap.getHeight());
                    File pictureFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/temp/"+ System.currentTimeMillis() + ".jpg");
                    // The temp folder is created first so that writing the bitmap does not fail on
                    // a missing directory.
                    if (!pictureFile.getParentFile().exists()) {
                        pictureFile.getParentFile().mkdirs();
                    }
                    BitmapUtils.saveBitmap(pictureFile.getAbsolutePath(), bitmap);
                    String picturePath = pictureFile.getAbsolutePath();
                    Logger.d(TAG, "takeSuccess path-->" + picturePath);
                    Glide.with(this).load(picturePath).apply(new RequestOptions().transforms(new CenterCrop(), new
                            RoundedCorners(8))).into(headIv);
                    updateImgToAli(picturePath);
                }
                break;
            // The map result is applied only when resultCode is 456. Latitude and longitude fall
            // back to 0 when missing, and the text turns black to show a chosen place.
            case 124:
                if (resultCode == 456) {
                    UpdateShopInputBean.AddressGeoDTO address = new UpdateShopInputBean.AddressGeoDTO();
                    address.setAddress(data.getStringExtra("address"));
                    address.setName(data.getStringExtra("name"));
                    address.setLatitude(data.getDoubleExtra("lat", 0));
                    address.setLongitude(data.getDoubleExtra("lon", 0));
                    inputData.setAddressGeo(address);
                    locationTv.setText(address.getName());
                    locationTv.setTextColor(Color.BLACK);
                }
                break;
        }
    }

    /**
     * Creates the OssUtils on first use and reuses it after that. The object key joins a fixed
     * folder, the value of DateUtils.getZeroClockTimestamp(), and a random UUID with its four
     * dashes removed (36 characters down to 32), then .jpg.
     */
    public void updateImgToAli(String path) {
        if (ossUtils == null) {
            ossUtils = new OssUtils(this);
        }
        File file=new File(path);
        String objectKey = "test/imgApp/" + DateUtils.getZeroClockTimestamp() + "/" + UUID.randomUUID().toString().replace("-","")  + ".jpg";
        Logger.d(TAG, "currentTimeMills--" + System.currentTimeMillis() + " zero--" + DateUtils.getZeroClockTimestamp() + " objectKey--" + objectKey);
        ossUtils.upload(file, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is the host prefix plus the same key, so the stored URL points at
                // the object just written.
                String url = OSS_HOST + objectKey;
                Logger.d(TAG, "url-->" + url);
                inputData.setHeadImageUrl(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.d(TAG, "onFailure-->");
                if (clientException != null) {
                    Log.d(TAG, "onFailure " + clientException.getMessage());
                }
                if (serviceException!= null) {
                    Log.d(TAG, " serviceException onFailure " + serviceException.getMessage());
                }
                // The failure toast goes through runOnUiThread so it is shown on the main thread
                // whatever thread the callback runs on.
                runOnUiThread(() -> ViewUtilKt.showJWToast(ShopEditActivity.this, "图片上传失败，请重试", Toast.LENGTH_LONG));
            }
        });
    }

    /**
     * 检测是否有权限没授予
     *
     * @return true: 有 false:无
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Returns true at the first denied permission; an empty array returns false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission))
                return true;
        }
        return false;
    }

    /**
     * 检测是否没有授予权限
     *
     * @param context    上下文
     * @param permission 权限名
     * @return true:没有 false:有
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Only PERMISSION_DENIED counts as lacking; any other check result is treated as granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public void startTakePhoto() {
        TakePhotoSelectDialog dialog = new TakePhotoSelectDialog(this);
        dialog.setOnItemClickListener(new TakePhotoSelectDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Item 0 opens the camera and item 1 the gallery; any item, these or others, then
                // dismisses the dialog.
                if (position == 0) {
                    dispatchTakePictureIntent();
                }else  if (position == 1) {
                    choosePhoto();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // The dialog's window is sized after show() to span the full screen width and wrap its
        // content height.
        applyDialogFullScreen(dialog);
    }

    private void applyDialogFullScreen(Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        this.getWindowManager().getDefaultDisplay();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Confirming closes this screen; cancelling takes no action here.
     */
    public void showConfirmDialog(String tips) {
        OptionEnsureDialog ensureDialog = new OptionEnsureDialog(this);
        ensureDialog.setTips(tips);
        ensureDialog.setOnClickListener(new OptionEnsureDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        ensureDialog.show();
    }


    private void choosePhoto() {
        // Picks from external image storage, filtered to JPEG, and returns under request code 2 to
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
    }
}

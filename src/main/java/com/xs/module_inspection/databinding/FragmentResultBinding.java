/*
 * Exposes the sixteen views of fragment_result as typed fields: an ImageView, three nested include
 * bindings, five RecyclerViews and seven TextViews. Inflating produces the tree and bind looks up
 * each child in declaration order, turning the include_common_bottom, include_phone_info and
 * include_title roots into IncludeCommonBottomBinding, IncludePhoneInfoBinding and
 * IncludeCommonTitleBinding through their own bind methods. The first missing ID aborts with an
 * exception naming it; when all are present the private constructor stores them with the root
 * ConstraintLayout.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for fragment_result. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like every other field and required, so the layout must contain imageView7.
   */
  @NonNull
  public final ImageView imageView7;

  /**
   * The three include fields hold nested bindings created from each include's root View, not the
   * Views themselves.
   */
  @NonNull
  public final IncludeCommonBottomBinding includeCommonBottom;

  @NonNull
  public final IncludePhoneInfoBinding includePhoneInfo;

  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvBaseItem;

  @NonNull
  public final RecyclerView rvFunctionDetail;

  @NonNull
  public final RecyclerView rvHardwareDeviceDetail;

  @NonNull
  public final RecyclerView rvPictureOption;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Each of the seven TextView fields is required; bind fails if any of their IDs is absent,
   * whether or not a caller uses that view.
   */
  @NonNull
  public final TextView tvAbnormalNum;

  @NonNull
  public final TextView tvFunctionAbnormalNum;

  @NonNull
  public final TextView tvFunctionNormalNum;

  @NonNull
  public final TextView tvNormalNum;

  @NonNull
  public final TextView tvOpenDeviceDetail;

  @NonNull
  public final TextView tvPictureAbnormalNum;

  @NonNull
  public final TextView tvPictureNormalNum;

  /**
   * Arguments follow the order bind looks views up in; several share a type, so swapping two
   * RecyclerView or TextView arguments would still compile and bind the wrong view to a field.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7,
      @NonNull IncludeCommonBottomBinding includeCommonBottom,
      @NonNull IncludePhoneInfoBinding includePhoneInfo,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvBaseItem,
      @NonNull RecyclerView rvFunctionDetail,
      @NonNull RecyclerView rvHardwareDeviceDetail,
      @NonNull RecyclerView rvPictureOption,
      @NonNull RecyclerView rvPictures,
      @NonNull TextView tvAbnormalNum,
      @NonNull TextView tvFunctionAbnormalNum,
      @NonNull TextView tvFunctionNormalNum,
      @NonNull TextView tvNormalNum,
      @NonNull TextView tvOpenDeviceDetail,
      @NonNull TextView tvPictureAbnormalNum,
      @NonNull TextView tvPictureNormalNum) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.includeCommonBottom = includeCommonBottom;
    this.includePhoneInfo = includePhoneInfo;
    this.includeTitle = includeTitle;
    this.rvBaseItem = rvBaseItem;
    this.rvFunctionDetail = rvFunctionDetail;
    this.rvHardwareDeviceDetail = rvHardwareDeviceDetail;
    this.rvPictureOption = rvPictureOption;
    this.rvPictures = rvPictures;
    this.tvAbnormalNum = tvAbnormalNum;
    this.tvFunctionAbnormalNum = tvFunctionAbnormalNum;
    this.tvFunctionNormalNum = tvFunctionNormalNum;
    this.tvNormalNum = tvNormalNum;
    this.tvOpenDeviceDetail = tvOpenDeviceDetail;
    this.tvPictureAbnormalNum = tvPictureAbnormalNum;
    this.tvPictureNormalNum = tvPictureNormalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; without a parent the layout root's layout_* attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's root View; attachToParent true then adds it
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.include_common_bottom;
      // Each include root is fetched as a plain View and wrapped at once; all three nested binds
      // run before rv_base_item is looked up, so any exception thrown by one of them comes first.
      View includeCommonBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonBottom == null) {
        break missingId;
      }
      IncludeCommonBottomBinding binding_includeCommonBottom = IncludeCommonBottomBinding.bind(includeCommonBottom);

      id = R.id.include_phone_info;
      View includePhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePhoneInfo == null) {
        break missingId;
      }
      IncludePhoneInfoBinding binding_includePhoneInfo = IncludePhoneInfoBinding.bind(includePhoneInfo);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_base_item;
      RecyclerView rvBaseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseItem == null) {
        break missingId;
      }

      id = R.id.rv_function_detail;
      RecyclerView rvFunctionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionDetail == null) {
        break missingId;
      }

      id = R.id.rv_hardware_device_detail;
      RecyclerView rvHardwareDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHardwareDeviceDetail == null) {
        break missingId;
      }

      id = R.id.rv_picture_option;
      RecyclerView rvPictureOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureOption == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // The remaining seven lookups are all TextViews; a layout without both tv_abnormal_num and
      // tv_picture_normal_num reports only tv_abnormal_num, the earlier one.
      id = R.id.tv_abnormal_num;
      TextView tvAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_function_abnormal_num;
      TextView tvFunctionAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_function_normal_num;
      TextView tvFunctionNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_num;
      TextView tvNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_open_device_detail;
      TextView tvOpenDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDeviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_picture_abnormal_num;
      TextView tvPictureAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_picture_normal_num;
      TextView tvPictureNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureNormalNum == null) {
        break missingId;
      }

      // All sixteen children plus the root go in, with the three include parameters receiving the
      // nested bindings; the cast requires rootView to be a ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, imageView7, binding_includeCommonBottom, binding_includePhoneInfo, binding_includeTitle, rvBaseItem, rvFunctionDetail, rvHardwareDeviceDetail, rvPictureOption, rvPictures, tvAbnormalNum, tvFunctionAbnormalNum, tvFunctionNormalNum, tvNormalNum, tvOpenDeviceDetail, tvPictureAbnormalNum, tvPictureNormalNum);
    }
    // getResourceName yields the ID's full package:type/entry name, so a missing tv_abnormal_num
    // gives a message ending in :id/tv_abnormal_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * A view binding for a merge layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds against the parent, so
 * rootView is the parent and not a view from the layout. bind resolves nineteen required views in
 * a fixed order and throws, naming the first missing id, as soon as one is absent.
 */
package com.xs.lib_commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_commom.R;

/**
 * Binding for view_report_content, a merge layout: its views are children of the parent it is
 * inflated into (InspectionReportView), which is the root here.
 */
public final class ViewReportContentBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever parent the merge content was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAppearances;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvHardware;

  @NonNull
  public final RecyclerView rvPictureOption;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAbnormalOption;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFunctionAbnormalNum;

  @NonNull
  public final TextView tvFunctionNormalNum;

  @NonNull
  public final TextView tvHardwareAbnormalNum;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvNormalNum;

  @NonNull
  public final TextView tvNormalOption;

  @NonNull
  public final TextView tvPictureAbnormalNum;

  @NonNull
  public final TextView tvPictureNormalNum;

  private ViewReportContentBinding(@NonNull View rootView, @NonNull ConstraintLayout clAppearances,
      @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull RecyclerView rvBaseInfo, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvHardware, @NonNull RecyclerView rvPictureOption,
      @NonNull RecyclerView rvPictures, @NonNull TextView textView,
      @NonNull TextView tvAbnormalOption, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFunctionAbnormalNum, @NonNull TextView tvFunctionNormalNum,
      @NonNull TextView tvHardwareAbnormalNum, @NonNull TextView tvImei,
      @NonNull TextView tvNormalNum, @NonNull TextView tvNormalOption,
      @NonNull TextView tvPictureAbnormalNum, @NonNull TextView tvPictureNormalNum) {
    this.rootView = rootView;
    this.clAppearances = clAppearances;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.rvBaseInfo = rvBaseInfo;
    this.rvFunction = rvFunction;
    this.rvHardware = rvHardware;
    this.rvPictureOption = rvPictureOption;
    this.rvPictures = rvPictures;
    this.textView = textView;
    this.tvAbnormalOption = tvAbnormalOption;
    this.tvDeviceName = tvDeviceName;
    this.tvFunctionAbnormalNum = tvFunctionAbnormalNum;
    this.tvFunctionNormalNum = tvFunctionNormalNum;
    this.tvHardwareAbnormalNum = tvHardwareAbnormalNum;
    this.tvImei = tvImei;
    this.tvNormalNum = tvNormalNum;
    this.tvNormalOption = tvNormalOption;
    this.tvPictureAbnormalNum = tvPictureAbnormalNum;
    this.tvPictureNormalNum = tvPictureNormalNum;
  }

  /**
   * Returns the parent given to inflate or bind, so the root's other children belong to the
   * caller, not to this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only a two-argument inflate: a merge layout has no root of its own, so it must always
   * be inflated into a parent.
   */
  @NonNull
  public static ViewReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, because Java callers can still pass null; the failure
    // comes before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires; the new views
    // are added after the parent's existing children.
    inflater.inflate(R.layout.view_report_content, parent);
    // Binding against the parent is what lets the lookups below find the views that were just
    // added.
    return bind(parent);
  }

  /**
   * Works on any view that already holds these ids among its children, not only on a parent just
   * filled by inflate.
   */
  @NonNull
  public static ViewReportContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing view's id for the message after the
    // block.
    missingId: {
      id = R.id.cl_appearances;
      // findChildViewById searches the parent's children in order, so these ids must be unique
      // within the parent; an earlier child with the same id would be found first.
      ConstraintLayout clAppearances = ViewBindings.findChildViewById(rootView, id);
      if (clAppearances == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.rv_base_info;
      // The binding only finds the RecyclerViews; it sets no adapter or layout manager on them.
      RecyclerView rvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_hardware;
      RecyclerView rvHardware = ViewBindings.findChildViewById(rootView, id);
      if (rvHardware == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_option;
      TextView tvAbnormalOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalOption == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_function_abnormal_num;
      // The count views are found in the same way; any one missing aborts the whole bind, so no
      // field is ever null afterwards.
      TextView tvFunctionAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_function_normal_num;
      TextView tvFunctionNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_hardware_abnormal_num;
      TextView tvHardwareAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_normal_num;
      TextView tvNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNum == null) {
        break missingId;
      }

      id = R.id.tv_normal_option;
      TextView tvNormalOption = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalOption == null) {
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

      // Reached only when all nineteen lookups succeeded; the constructor arguments follow the
      // field order, which is alphabetical by name.
      return new ViewReportContentBinding(rootView, clAppearances, imageView2, imageView5,
          rvBaseInfo, rvFunction, rvHardware, rvPictureOption, rvPictures, textView,
          tvAbnormalOption, tvDeviceName, tvFunctionAbnormalNum, tvFunctionNormalNum,
          tvHardwareAbnormalNum, tvImei, tvNormalNum, tvNormalOption, tvPictureAbnormalNum,
          tvPictureNormalNum);
    }
    // If tv_imei is missing, for example, every earlier lookup has passed and the message names
    // tv_imei's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same missing-view failure the other bindings use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

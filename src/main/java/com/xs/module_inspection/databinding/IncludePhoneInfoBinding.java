/*
 * Holds direct references to the phone card in the include_phone_info layout: one ImageView and
 * seven TextViews. The inflate overloads create the tree and pass its root to bind, while a layout
 * that includes the card can call bind on the included root instead. bind looks up all eight ids
 * in declaration order and builds the instance only when every one is present, so no field is left
 * half-set. The binding keeps no state beyond these view references and the root returned by
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for include_phone_info, the phone card of the inspection screens.
 */
public final class IncludePhoneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvAppInstallState;

  /**
   * The id tv_conn_state also appears in FragmentWaitConnectionBinding; each bind searches only
   * under the root it is given, so which view is found depends on that root.
   */
  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvRom;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Private, so an instance exists only once bind has found all eight views.
   */
  private IncludePhoneInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2,
      @NonNull TextView tvAppInstallState,
      @NonNull TextView tvConnState,
      @NonNull TextView tvCopy,
      @NonNull TextView tvDeviceName,
      @NonNull TextView tvImei,
      @NonNull TextView tvRom,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.tvAppInstallState = tvAppInstallState;
    this.tvConnState = tvConnState;
    this.tvCopy = tvCopy;
    this.tvDeviceName = tvDeviceName;
    this.tvImei = tvImei;
    this.tvRom = tvRom;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneInfoBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_app_install_state;
      TextView tvAppInstallState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInstallState == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // With both tv_imei and tv_rom absent, the exception names tv_imei, since it is checked
      // first.
      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_rom;
      TextView tvRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRom == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every view was found.
      return new IncludePhoneInfoBinding((ConstraintLayout) rootView, imageView2, tvAppInstallState, tvConnState, tvCopy, tvDeviceName, tvImei, tvRom, tvSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binding for the fragment_set layout, a LinearLayout holding login-out and save buttons, a
 * job-year EditText, avatar and licence ImageViews, the included title bar, and TextViews for
 * location, nickname, phone, real name and tv_wechat. inflate inflates the layout and calls bind,
 * which checks the eleven child IDs one by one and throws on the first one that is missing. Only a
 * fully resolved tree produces an instance, and callers then use its public final fields.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_mine.R;

public final class FragmentSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final Button btnSaveShop;

  /**
   * etJobYear is the only EditText in this layout. The other values are shown through TextViews
   * and ImageViews.
   */
  @NonNull
  public final EditText etJobYear;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvWechat;

  private FragmentSetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginOut,
      @NonNull Button btnSaveShop,
      @NonNull EditText etJobYear,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLicence,
      @NonNull TextView tvLocation,
      @NonNull TextView tvNickName,
      @NonNull TextView tvPhone,
      @NonNull TextView tvRealName,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.btnSaveShop = btnSaveShop;
    this.etJobYear = etJobYear;
    this.includeTitle = includeTitle;
    this.ivAvatar = ivAvatar;
    this.ivLicence = ivLicence;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value that flows on to bind. With
    // attachToParent true the root is then added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this one failure path. Because lookups run in alphabetical ID order,
    // btn_login_out is checked first and tv_wechat last.
    missingId: {
      id = R.id.btn_login_out;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_save_shop;
      Button btnSaveShop = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveShop == null) {
        break missingId;
      }

      id = R.id.et_job_year;
      EditText etJobYear = ViewBindings.findChildViewById(rootView, id);
      if (etJobYear == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound through IncludeTitleBinding, so the title bar's views arrive as their
      // own typed holder.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. The root cast expects fragment_set to
      // have a LinearLayout at its top.
      return new FragmentSetBinding((LinearLayout) rootView, btnLoginOut, btnSaveShop, etJobYear, binding_includeTitle, ivAvatar, ivLicence, tvLocation, tvNickName, tvPhone, tvRealName, tvWechat);
    }
    // Turns the failed ID into its resource name for the message. For example, a layout without
    // tv_real_name fails naming that ID even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six children of the activity_shop_edit layout to typed final fields. The inflate
 * overloads inflate the layout and hand the root to bind, which finds each child by id in field
 * order. Only when all are present does it construct the binding; otherwise it throws with the
 * name of the first missing id.
 */
package com.xs.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView locationTv;

  /**
   * Although the name ends in Tv, the type is EditText, so this view accepts input and its lookup
   * is typed to match.
   */
  @NonNull
  public final EditText nickNameTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final CircleImageView shopIv;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Fields are assigned only here and never change afterwards.
   */
  private ActivityShopEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIv,
      @NonNull TextView locationTv, @NonNull EditText nickNameTv, @NonNull TextView saveTv,
      @NonNull CircleImageView shopIv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.locationTv = locationTv;
    this.nickNameTv = nickNameTv;
    this.saveTv = saveTv;
    this.shopIv = shopIv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_shop_edit, parent, false);
    // A null parent with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks to the error path below; finishing the block means all six
    // children exist.
    missingId: {
      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      EditText nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      CircleImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityShopEditBinding((ConstraintLayout) rootView, editIv, locationTv, nickNameTv,
          saveTv, shopIv, toolBar);
    }
    // id still holds the child that was not found; a layout lacking save_tv, for example, gives a
    // name of the form package:id/save_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

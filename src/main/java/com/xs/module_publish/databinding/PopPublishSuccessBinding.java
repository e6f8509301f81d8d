/*
 * Wraps the pop_publish_success layout, a ConstraintLayout root with two image views and three
 * text views. bind looks them up in the order close_iv, publish_again_tv, publish_success_iv,
 * publish_success_tips, publish_success_tv and stops at the first missing one. Only a full set
 * reaches the private constructor. getRoot returns the same ConstraintLayout that was inflated or
 * passed to bind.
 */
package com.xs.module_publish.databinding;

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

import com.xs.module_publish.R;

public final class PopPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding attaches no click listener; it only exposes the view.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView publishAgainTv;

  @NonNull
  public final ImageView publishSuccessIv;

  /**
   * Holds a TextView; only closeIv and publishSuccessIv are image views.
   */
  @NonNull
  public final TextView publishSuccessTips;

  @NonNull
  public final TextView publishSuccessTv;

  private PopPublishSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView publishAgainTv, @NonNull ImageView publishSuccessIv,
      @NonNull TextView publishSuccessTips, @NonNull TextView publishSuccessTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.publishAgainTv = publishAgainTv;
    this.publishSuccessIv = publishSuccessIv;
    this.publishSuccessTips = publishSuccessTips;
    this.publishSuccessTv = publishSuccessTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into layout params. A
   * container that adds the view later uses its own default params unless others are given.
   */
  @NonNull
  public static PopPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups guard five breaks. For example, with close_iv, publish_again_tv and
    // publish_success_iv found but publish_success_tips missing, the fourth break fires and
    // publish_success_tv is never searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.publish_again_tv;
      TextView publishAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (publishAgainTv == null) {
        break missingId;
      }

      id = R.id.publish_success_iv;
      ImageView publishSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessIv == null) {
        break missingId;
      }

      id = R.id.publish_success_tips;
      TextView publishSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessTips == null) {
        break missingId;
      }

      id = R.id.publish_success_tv;
      TextView publishSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessTv == null) {
        break missingId;
      }

      return new PopPublishSuccessBinding((ConstraintLayout) rootView, closeIv, publishAgainTv,
          publishSuccessIv, publishSuccessTips, publishSuccessTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

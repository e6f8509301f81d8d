/*
 * Binds the pop_publish_success layout: a ConstraintLayout root holding two ImageViews (close_iv,
 * publish_success_iv) and three TextViews (publish_again_tv, publish_success_tips,
 * publish_success_tv). The inflate overloads inflate the layout and pass it to bind, which
 * resolves the five views in a fixed order and either builds the binding or throws on the first
 * absent ID. The fields are final, so each instance keeps the views found at bind time.
 */
package com.xs.lib_commom.databinding;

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

import com.xs.lib_commom.R;

public final class PopPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView publishAgainTv;

  @NonNull
  public final ImageView publishSuccessIv;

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

  @NonNull
  public static PopPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.pop_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup break out to one shared error path. id is
      // reassigned before each lookup so that path reports the right ID.
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.publish_again_tv;
      TextView publishAgainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishAgainTv == null) {
        break missingId;
      }

      id = R.id.publish_success_iv;
      ImageView publishSuccessIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessIv == null) {
        break missingId;
      }

      id = R.id.publish_success_tips;
      TextView publishSuccessTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessTips == null) {
        break missingId;
      }

      id = R.id.publish_success_tv;
      TextView publishSuccessTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publishSuccessTv == null) {
        break missingId;
      }

      // Reaching this return means all five lookups found a view, so every @NonNull field gets a
      // real reference.
      return new PopPublishSuccessBinding((ConstraintLayout) rootView, closeIv, publishAgainTv,
          publishSuccessIv, publishSuccessTips, publishSuccessTv);
    }
    // If publish_again_tv were the first ID not found, id would still hold it here, and the
    // message would end with its resource name in package:id/publish_again_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

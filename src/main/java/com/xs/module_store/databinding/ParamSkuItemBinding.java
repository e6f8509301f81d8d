/*
 * Binds the param_sku_item layout: a ConstraintLayout root with a RecyclerView attri_rv and a
 * TextView head_tv. inflate builds the views and defers to bind, which finds both children before
 * creating the binding, so its final public fields are never null.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ParamSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attriRv;

  @NonNull
  public final TextView headTv;

  private ParamSkuItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attriRv,
      @NonNull TextView headTv) {
    this.rootView = rootView;
    this.attriRv = attriRv;
    this.headTv = headTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParamSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParamSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params and the layout root is what gets
    // returned; attachToParent set to true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.param_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParamSkuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.attri_rv;
      RecyclerView attriRv = ViewBindings.findChildViewById(rootView, id);
      if (attriRv == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ParamSkuItemBinding((ConstraintLayout) rootView, attriRv, headTv);
    }
    // id is left at the first failed lookup; with both children absent, the message names
    // attri_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

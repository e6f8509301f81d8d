/*
 * Wraps the param_sku_item layout, a ConstraintLayout root with a RecyclerView and a heading text
 * view. Instances come only from bind, reached directly or after inflating, and hold references to
 * both children.
 */
package com.xs.module_publish.databinding;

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

import com.xs.module_publish.R;

public final class ParamSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets no layout manager or adapter on the list view; it only exposes it.
   */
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
    View root = inflater.inflate(R.layout.param_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParamSkuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order attri_rv, then head_tv. If both are absent, only attri_rv is
    // reported, because the first break ends the block.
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

      return new ParamSkuItemBinding((ConstraintLayout) rootView, attriRv, headTv);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing head_tv appears
    // under its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

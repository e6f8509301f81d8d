/*
 * Binds the layout_order layout: a FrameLayout root with a TextView order_name and an ImageView
 * order_select_iv. Either inflate overload builds the views and hands the root to bind. bind
 * resolves the two children in that order and either returns a fully populated binding or throws.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class LayoutOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final ImageView orderSelectIv;

  private LayoutOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView orderName,
      @NonNull ImageView orderSelectIv) {
    this.rootView = rootView;
    this.orderName = orderName;
    this.orderSelectIv = orderSelectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false, so the layout
    // root comes back; attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_select_iv;
      ImageView orderSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectIv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException even
      // when both children exist.
      return new LayoutOrderBinding((FrameLayout) rootView, orderName, orderSelectIv);
    }
    // id holds the ID of the first child not found; if both are absent, only order_name is named,
    // because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

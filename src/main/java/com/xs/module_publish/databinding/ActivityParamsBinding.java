/*
 * Binds the activity_params layout: a LinearLayout root holding a TextView, a RecyclerView and a
 * Toolbar. bind looks them up under confirm_tv, param_sku_rv and then tool_bar, and builds the
 * binding only once all three are non-null. Both inflate paths call bind right after inflation.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ActivityParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView paramSkuRv;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The three views have distinct types, so passing arguments in the wrong order in bind would
   * fail to compile.
   */
  private ActivityParamsBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull RecyclerView paramSkuRv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.paramSkuRv = paramSkuRv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the layout params. Adding the view to it is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_params, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.param_sku_rv;
      // A RecyclerView is required under param_sku_rv. A view of another class under that ID
      // throws ClassCastException here.
      RecyclerView paramSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (paramSkuRv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new ActivityParamsBinding((LinearLayout) rootView, confirmTv, paramSkuRv, toolBar);
    }
    // Example: if confirm_tv is missing, id is still R.id.confirm_tv and the message names it; the
    // other two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

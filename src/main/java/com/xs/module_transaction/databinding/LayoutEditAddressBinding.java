/*
 * Binds the layout_edit_address layout, whose ConstraintLayout root holds a RecyclerView and a
 * toolbar. inflate builds the layout and passes its root to bind. bind looks up the RecyclerView
 * first and then the toolbar, and throws a NullPointerException naming the first absent id if
 * either is missing.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class LayoutEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView deliveryTypeRv;

  @NonNull
  public final Toolbar toolBar;

  private LayoutEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryTypeRv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.deliveryTypeRv = deliveryTypeRv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is attached to by hand below, so the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before tool_bar, so if both are absent the message names delivery_type_rv.
      id = R.id.delivery_type_rv;
      RecyclerView deliveryTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeRv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Typed as the AndroidX Toolbar, so the layout must use that class rather than the platform
      // android.widget.Toolbar. Otherwise the assignment throws ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new LayoutEditAddressBinding((ConstraintLayout) rootView, deliveryTypeRv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

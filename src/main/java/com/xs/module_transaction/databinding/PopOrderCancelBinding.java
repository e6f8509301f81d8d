/*
 * Binds the pop_order_cancel layout, whose root is a LinearLayout holding a close text view and a
 * RecyclerView. inflate builds the layout and calls bind, which finds both children and throws
 * with the first missing id's resource name.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class PopOrderCancelBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind's cast fails with
   * ClassCastException on a root of any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RecyclerView reasonRv;

  private PopOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull RecyclerView reasonRv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.reasonRv = reasonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so reason_rv must sit below the
      // LinearLayout.
      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed. close_tv is checked first, so it is the one
      // named when both are missing.
      return new PopOrderCancelBinding((LinearLayout) rootView, closeTv, reasonRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

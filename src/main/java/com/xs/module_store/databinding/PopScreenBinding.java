/*
 * Binds the pop_screen layout: a ConstraintLayout root with confirm_tv and reset_tv TextViews and
 * a RecyclerView param_rv. inflate builds the views and hands the root to bind. bind resolves the
 * children in the order confirm_tv, param_rv, reset_tv and returns a binding only when all three
 * exist.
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

public final class PopScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView paramRv;

  @NonNull
  public final TextView resetTv;

  private PopScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull RecyclerView paramRv, @NonNull TextView resetTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.paramRv = paramRv;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent, if any, only supplies layout params and the layout root is
    // returned; attachToParent set to true then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.param_rv;
      RecyclerView paramRv = ViewBindings.findChildViewById(rootView, id);
      if (paramRv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopScreenBinding((ConstraintLayout) rootView, confirmTv, paramRv, resetTv);
    }
    // The block exits at the first null, so if param_rv and reset_tv are both absent, the message
    // names only param_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

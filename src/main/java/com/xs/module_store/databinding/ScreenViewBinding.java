/*
 * Binds the screen_view layout: a ConstraintLayout root with one RecyclerView param_rv. inflate
 * builds the views and passes the root to bind, which finds that child or throws naming its ID.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paramRv;

  private ScreenViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView paramRv) {
    this.rootView = rootView;
    this.paramRv = paramRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params and the layout root comes back;
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenViewBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    missingId: {
      id = R.id.param_rv;
      RecyclerView paramRv = ViewBindings.findChildViewById(rootView, id);
      if (paramRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ScreenViewBinding((ConstraintLayout) rootView, paramRv);
    }
    // Only param_rv is looked up, so any failure here names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the inflated activity_model layout through its ConstraintLayout root and exposes no child
 * views. The short inflate overload passes a null parent and no attachment. The long one inflates,
 * optionally attaches, and then hands the view to bind.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xs.module_publish.R;

import java.util.Objects;

public final class ActivityModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityModelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attachment happens separately
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityModelBinding((ConstraintLayout) rootView);
  }
}

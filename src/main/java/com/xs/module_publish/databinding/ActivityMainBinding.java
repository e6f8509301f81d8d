/*
 * Binds the activity_main layout, whose ConstraintLayout root is the only view it holds. Both
 * inflate overloads end in bind, which wraps that root, and getRoot hands the same view back to
 * the caller.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without the
    // view being added twice.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A view that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }
}

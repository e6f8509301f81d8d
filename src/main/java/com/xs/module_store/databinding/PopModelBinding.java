/*
 * Binds the pop_model layout and exposes only its LinearLayout root; bind performs no child
 * lookups.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xs.module_store.R;

public final class PopModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopModelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params and the layout root is returned;
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModelBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a LinearLayout fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopModelBinding((LinearLayout) rootView);
  }
}

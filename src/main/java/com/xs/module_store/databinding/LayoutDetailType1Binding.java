/*
 * Binds the layout_detail_type1 layout and exposes only its LinearLayout root; no child views are
 * looked up.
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

public final class LayoutDetailType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDetailType1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params and the layout root is returned;
    // when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailType1Binding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a root that is not a LinearLayout fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDetailType1Binding((LinearLayout) rootView);
  }
}

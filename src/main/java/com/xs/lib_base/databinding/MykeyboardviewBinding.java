/*
 * Wraps the mykeyboardview layout, whose root is itself a MyKeyboardView with no named children,
 * so binding only checks and casts the root.
 */
package com.xs.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xs.lib_base.R;
import com.xs.lib_base.view.keyboard.keyboard.MyKeyboardView;

public final class MykeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyboardView rootView;

  private MykeyboardviewBinding(@NonNull MyKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mykeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykeyboardviewBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, as there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MyKeyboardView.
    return new MykeyboardviewBinding((MyKeyboardView) rootView);
  }
}

/*
 * Wraps the item_pager layout, a FrameLayout root holding one ImageView with ID show_iv, so
 * callers reach that image through a field instead of searching by ID. Both inflate methods end in
 * bind, which is the only path to the private constructor, so every instance has both fields
 * filled.
 */
package com.xs.lib_commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_commom.R;

public final class ItemPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView showIv;

  private ItemPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView showIv) {
    this.rootView = rootView;
    this.showIv = showIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent can still supply layout
    // params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_iv;
      ImageView showIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showIv == null) {
        break missingId;
      }

      return new ItemPagerBinding((FrameLayout) rootView, showIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

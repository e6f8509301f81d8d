/*
 * Binds the item_sort layout: a ConstraintLayout root holding an ImageView select_view and a
 * TextView sort_type. Either inflate overload builds the views and passes the root to bind. bind
 * finds both children or throws, so callers can rely on every field of a returned binding being
 * non-null.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView sortType;

  private ItemSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectView,
      @NonNull TextView sortType) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while the
    // inflater still returns the layout root, not the parent; attachToParent set to true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.select_view;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sort_type;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after both children were found.
      return new ItemSortBinding((ConstraintLayout) rootView, selectView, sortType);
    }
    // id still holds the first child not found, and getResourceName turns it into a readable name;
    // a missing sort_type gives a message ending in id/sort_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the courier list screen in the same way: inflate inflates activity_logistics_list
 * unattached, and bind resolves four children in a fixed order (header include, title include,
 * index bar, list). Both includes get their own nested bindings, so their inner views are reached
 * through include and includeTitle.
 */
package com.xs.lib_commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.lib_commom.R;
import com.xs.lib_commom.view.IndexBar;

/**
 * Binding for activity_logistics_list: title bar, courier list, the floating first-letter header
 * (include, an item_index) and the index bar.
 */
public final class ActivityLogisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the floating header; the include gives its root the id include, which
   * ItemIndexBinding accepts because it takes the root itself as llIndex.
   */
  @NonNull
  public final ItemIndexBinding include;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final IndexBar indexbar;

  @NonNull
  public final RecyclerView rv;

  private ActivityLogisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemIndexBinding include, @NonNull IncludeTitleBinding includeTitle,
      @NonNull IndexBar indexbar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.include = include;
    this.includeTitle = includeTitle;
    this.indexbar = indexbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the error names the first
      // of them, for example include before rv.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include fails here, not later, if its tv_index child is missing.
      ItemIndexBinding binding_include = ItemIndexBinding.bind(include);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.indexbar;
      IndexBar indexbar = ViewBindings.findChildViewById(rootView, id);
      if (indexbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // All four children were found; the cast requires the layout's root to be a LinearLayout.
      return new ActivityLogisticsListBinding((LinearLayout) rootView, binding_include,
          binding_includeTitle, indexbar, rv);
    }
    // id still holds the id of the view that was not found, and getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

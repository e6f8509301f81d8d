/*
 * Binds the sold-down goods layout to typed view references. inflate builds the tree from
 * R.layout.fragment_sold_down_goods and passes its root to bind. bind finds the hint image, the
 * list, the refresh layout and the hint text by id and keeps them in final fields. A caller may
 * instead call bind on a view it already holds. Either way the result exposes the ConstraintLayout
 * root through getRoot, or bind throws as soon as one of the four views is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_store.R;

public final class FragmentSoldDownGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RecyclerView rvSoldDownStore;

  @NonNull
  public final SmartRefreshLayout srlSoldDownStore;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSoldDownGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHint, @NonNull RecyclerView rvSoldDownStore,
      @NonNull SmartRefreshLayout srlSoldDownStore, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgHint = imgHint;
    this.rvSoldDownStore = rvSoldDownStore;
    this.srlSoldDownStore = srlSoldDownStore;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldDownGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldDownGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sold_down_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldDownGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.rv_sold_down_store;
      RecyclerView rvSoldDownStore = ViewBindings.findChildViewById(rootView, id);
      if (rvSoldDownStore == null) {
        break missingId;
      }

      id = R.id.srl_sold_down_store;
      SmartRefreshLayout srlSoldDownStore = ViewBindings.findChildViewById(rootView, id);
      if (srlSoldDownStore == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSoldDownGoodsBinding((ConstraintLayout) rootView, imgHint, rvSoldDownStore,
          srlSoldDownStore, tvHint);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

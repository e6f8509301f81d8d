/*
 * Binds the fragment_disable_goods layout to typed fields. Its ConstraintLayout root holds a hint
 * image and text, a SmartRefreshLayout and a RecyclerView. inflate creates the view tree and hands
 * its root to bind. bind alone checks that all four children exist, and it is also the entry point
 * when the view was inflated elsewhere. A missing child stops construction with a
 * NullPointerException that names its resource.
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

public final class FragmentDisableGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RecyclerView rvDisableStore;

  /**
   * If the view with id srl_disable_store is of another class, the assignment in bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout srlDisableStore;

  @NonNull
  public final TextView tvHint;

  private FragmentDisableGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHint, @NonNull RecyclerView rvDisableStore,
      @NonNull SmartRefreshLayout srlDisableStore, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgHint = imgHint;
    this.rvDisableStore = rvDisableStore;
    this.srlDisableStore = srlDisableStore;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisableGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back unattached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisableGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disable_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisableGoodsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks follow field order (img_hint, rv_disable_store, srl_disable_store, tv_hint); the
    // first absent one is the one reported, and the later ones are not looked up.
    missingId: {
      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.rv_disable_store;
      RecyclerView rvDisableStore = ViewBindings.findChildViewById(rootView, id);
      if (rvDisableStore == null) {
        break missingId;
      }

      id = R.id.srl_disable_store;
      SmartRefreshLayout srlDisableStore = ViewBindings.findChildViewById(rootView, id);
      if (srlDisableStore == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException here.
      return new FragmentDisableGoodsBinding((ConstraintLayout) rootView, imgHint, rvDisableStore,
          srlDisableStore, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

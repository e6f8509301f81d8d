/*
 * Binds the fragment_publish_goods layout to a typed object holding its root ConstraintLayout plus
 * an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. Both inflate methods end in
 * bind, which finds the four views below the root in a fixed order. bind throws a
 * NullPointerException naming the first absent view; otherwise the private constructor stores the
 * root and all four views.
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

public final class FragmentPublishGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RecyclerView rvPublishStore;

  @NonNull
  public final SmartRefreshLayout srlPublishStore;

  @NonNull
  public final TextView tvHint;

  private FragmentPublishGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHint, @NonNull RecyclerView rvPublishStore,
      @NonNull SmartRefreshLayout srlPublishStore, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgHint = imgHint;
    this.rvPublishStore = rvPublishStore;
    this.srlPublishStore = srlPublishStore;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Order decides the report: with img_hint and tv_hint both missing, the block exits at
      // img_hint and the message names only that id.
      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.rv_publish_store;
      RecyclerView rvPublishStore = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishStore == null) {
        break missingId;
      }

      id = R.id.srl_publish_store;
      SmartRefreshLayout srlPublishStore = ViewBindings.findChildViewById(rootView, id);
      if (srlPublishStore == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentPublishGoodsBinding((ConstraintLayout) rootView, imgHint, rvPublishStore,
          srlPublishStore, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

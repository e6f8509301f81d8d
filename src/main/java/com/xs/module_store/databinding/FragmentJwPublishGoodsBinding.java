/*
 * Gives typed access to four views of the fragment_jw_publish_goods layout: an ImageView and a
 * TextView named as hints, a RecyclerView and a SmartRefreshLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the four ids in order and builds
 * the object only if all of them are present; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentJwPublishGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RecyclerView rvJwPublishStore;

  @NonNull
  public final SmartRefreshLayout srlJwPublishStore;

  @NonNull
  public final TextView tvHint;

  private FragmentJwPublishGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHint, @NonNull RecyclerView rvJwPublishStore,
      @NonNull SmartRefreshLayout srlJwPublishStore, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgHint = imgHint;
    this.rvJwPublishStore = rvJwPublishStore;
    this.srlJwPublishStore = srlJwPublishStore;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJwPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJwPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind needs. addView then attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jw_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJwPublishGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if only tv_hint is absent, the first three lookups pass and the message names
    // tv_hint.
    missingId: {
      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.rv_jw_publish_store;
      RecyclerView rvJwPublishStore = ViewBindings.findChildViewById(rootView, id);
      if (rvJwPublishStore == null) {
        break missingId;
      }

      id = R.id.srl_jw_publish_store;
      SmartRefreshLayout srlJwPublishStore = ViewBindings.findChildViewById(rootView, id);
      if (srlJwPublishStore == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentJwPublishGoodsBinding((ConstraintLayout) rootView, imgHint,
          rvJwPublishStore, srlJwPublishStore, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

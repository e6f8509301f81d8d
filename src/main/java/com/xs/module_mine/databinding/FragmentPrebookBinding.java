/*
 * Gives typed access to the four required views of the fragment_prebook layout. The inflate
 * methods inflate R.layout.fragment_prebook, optionally attach the result to a parent and call
 * bind. bind looks up each child by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.xs.module_mine.databinding;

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
import com.xs.module_mine.R;

public final class FragmentPrebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  /**
   * Neither this list nor the refresh layout gets any setup here; the caller must configure both.
   */
  @NonNull
  public final RecyclerView prebookRv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentPrebookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTipTv, @NonNull RecyclerView prebookRv,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.prebookRv = prebookRv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, or addView throws; the root is
    // attached before bind checks its children.
    View root = inflater.inflate(R.layout.fragment_prebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrebookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The order here is empty_iv, empty_tip_tv, prebook_rv, then smart_refresh, and it decides
    // which missing id is reported first.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tip_tv;
      TextView emptyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTv == null) {
        break missingId;
      }

      id = R.id.prebook_rv;
      RecyclerView prebookRv = ViewBindings.findChildViewById(rootView, id);
      if (prebookRv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type throws a ClassCastException here.
      return new FragmentPrebookBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv,
          prebookRv, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

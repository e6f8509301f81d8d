/*
 * Binds the fragment_sell layout to its order RecyclerView, its SmartRefreshLayout, and an image
 * and text, under a ConstraintLayout root. inflate builds the view tree and hands the root to
 * bind. bind resolves the four children by id in order and builds the binding only when every
 * lookup succeeds; otherwise it throws for the first id not found.
 */
package com.xs.module_transaction.databinding;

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
import com.xs.module_transaction.R;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final RecyclerView sellOrderRv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentSellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTipTv, @NonNull RecyclerView sellOrderRv,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.sellOrderRv = sellOrderRv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent; the root is added
    // afterwards only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The empty_iv, empty_tip_tv and smart_refresh ids are also looked up by the buyer
      // fragment's binding. Each lookup searches only under rootView, so only this layout's views
      // can match.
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

      id = R.id.sell_order_rv;
      RecyclerView sellOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (sellOrderRv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentSellBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv, sellOrderRv,
          smartRefresh);
    }
    // Reached through a break with id set to the view that was missing; the message carries its
    // resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the fragment_buyer layout to its order RecyclerView, its SmartRefreshLayout, and an image
 * and text, all under a ConstraintLayout root. inflate creates the layout and passes the root to
 * bind. bind finds each child by id in a fixed order, and returns a binding only when all four
 * exist. Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class FragmentBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buyerOrderRv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buyerOrderRv, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTipTv, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.buyerOrderRv = buyerOrderRv;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to inflate as false so the result is the layout root itself;
    // parent, if given, still supplies layout params. addView then attaches it when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in this order, so when buyer_order_rv and smart_refresh are both missing,
      // the message names buyer_order_rv.
      id = R.id.buyer_order_rv;
      RecyclerView buyerOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (buyerOrderRv == null) {
        break missingId;
      }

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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentBuyerBinding((ConstraintLayout) rootView, buyerOrderRv, emptyIv,
          emptyTipTv, smartRefresh);
    }
    // Only a break reaches this line; id still holds the failing lookup's id, which
    // getResourceName converts to its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

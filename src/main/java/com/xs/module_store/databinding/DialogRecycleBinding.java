/*
 * Binds the views of the dialog_recycle layout to typed final fields, so callers reach them
 * without their own lookups. Callers can use either inflate overload, which both end in bind, or
 * pass an already inflated root straight to bind. bind resolves each required child by id and
 * builds the binding only when all seven are found. Otherwise it throws, so a binding never holds
 * a null field.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class DialogRecycleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPriceTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout recyclePriceFr;

  @NonNull
  public final TextView recyclePriceTv;

  @NonNull
  public final TextView recycleTipsTv;

  @NonNull
  public final TextView recycleTitleTv;

  private DialogRecycleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPriceTv,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull FrameLayout recyclePriceFr,
      @NonNull TextView recyclePriceTv, @NonNull TextView recycleTipsTv,
      @NonNull TextView recycleTitleTv) {
    this.rootView = rootView;
    this.addPriceTv = addPriceTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.recyclePriceFr = recyclePriceFr;
    this.recyclePriceTv = recyclePriceTv;
    this.recycleTipsTv = recycleTipsTv;
    this.recycleTitleTv = recycleTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned on its own and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching and then adds the root itself, so root is
    // always the inflated layout and not the parent that an attaching inflate would return; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first: a
    // layout lacking both cancel_tv and confirm_tv reports cancel_tv.
    missingId: {
      id = R.id.add_price_tv;
      TextView addPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (addPriceTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recycle_price_fr;
      FrameLayout recyclePriceFr = ViewBindings.findChildViewById(rootView, id);
      if (recyclePriceFr == null) {
        break missingId;
      }

      id = R.id.recycle_price_tv;
      TextView recyclePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclePriceTv == null) {
        break missingId;
      }

      id = R.id.recycle_tips_tv;
      TextView recycleTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleTipsTv == null) {
        break missingId;
      }

      id = R.id.recycle_title_tv;
      TextView recycleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleTitleTv == null) {
        break missingId;
      }

      return new DialogRecycleBinding((ConstraintLayout) rootView, addPriceTv, cancelTv, confirmTv,
          recyclePriceFr, recyclePriceTv, recycleTipsTv, recycleTitleTv);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

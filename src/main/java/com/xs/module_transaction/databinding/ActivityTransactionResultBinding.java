/*
 * Binds the activity_transaction_result layout to nine typed child views plus its ConstraintLayout
 * root. inflate builds the layout and forwards the root to bind. bind looks up each child by id,
 * stops at the first one absent, and only then calls the private constructor, so each public field
 * of a returned binding holds a found view. There are no static fields, so each inflate or bind
 * call yields a new, independent binding.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class ActivityTransactionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backHomeTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView checkOrderTv;

  @NonNull
  public final ImageView payStateIv;

  @NonNull
  public final TextView payStateTips;

  @NonNull
  public final TextView payStateTv;

  @NonNull
  public final TextView payTitleTv;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final Toolbar toolBar;

  private ActivityTransactionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backHomeTv, @NonNull TextView backTv, @NonNull TextView checkOrderTv,
      @NonNull ImageView payStateIv, @NonNull TextView payStateTips, @NonNull TextView payStateTv,
      @NonNull TextView payTitleTv, @NonNull TextView returnTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backHomeTv = backHomeTv;
    this.backTv = backTv;
    this.checkOrderTv = checkOrderTv;
    this.payStateIv = payStateIv;
    this.payStateTips = payStateTips;
    this.payStateTv = payStateTv;
    this.payTitleTv = payTitleTv;
    this.returnTv = returnTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container; use the
    // three-argument form when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params; attachment happens by hand afterwards.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_transaction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionResultBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Every view here is required and checked in the order written, so when several are missing
      // the earliest one is reported: with pay_state_tv and tool_bar both absent, the exception
      // names pay_state_tv.
      id = R.id.back_home_tv;
      TextView backHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (backHomeTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.check_order_tv;
      TextView checkOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderTv == null) {
        break missingId;
      }

      id = R.id.pay_state_iv;
      ImageView payStateIv = ViewBindings.findChildViewById(rootView, id);
      if (payStateIv == null) {
        break missingId;
      }

      id = R.id.pay_state_tips;
      TextView payStateTips = ViewBindings.findChildViewById(rootView, id);
      if (payStateTips == null) {
        break missingId;
      }

      id = R.id.pay_state_tv;
      TextView payStateTv = ViewBindings.findChildViewById(rootView, id);
      if (payStateTv == null) {
        break missingId;
      }

      id = R.id.pay_title_tv;
      TextView payTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (payTitleTv == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root view throws
      // ClassCastException here.
      return new ActivityTransactionResultBinding((ConstraintLayout) rootView, backHomeTv, backTv,
          checkOrderTv, payStateIv, payStateTips, payStateTv, payTitleTv, returnTv, toolBar);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName turns it
    // into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

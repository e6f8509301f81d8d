/*
 * Binds the delivery screen's layout, exposing its root, a toolbar, one editable text field and
 * six other text views, all required. Either inflate overload builds the view tree and forwards
 * its root to bind. bind resolves each child by ID and passes all eight to the private
 * constructor; a single absent ID makes bind throw rather than return a partial binding.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class ActivityDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView deliveryCompanyTv;

  @NonNull
  public final TextView deliveryHandleTv;

  @NonNull
  public final TextView deliveryHanldeTip1;

  @NonNull
  public final TextView deliveryHanldeTip2;

  /**
   * The only EditText here, so its lookup in bind fails with ClassCastException if the view with
   * delivery_number_tv is a plain TextView.
   */
  @NonNull
  public final EditText deliveryNumberTv;

  @NonNull
  public final TextView deliveryPost;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ActivityDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView deliveryCompanyTv, @NonNull TextView deliveryHandleTv,
      @NonNull TextView deliveryHanldeTip1, @NonNull TextView deliveryHanldeTip2,
      @NonNull EditText deliveryNumberTv, @NonNull TextView deliveryPost,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deliveryCompanyTv = deliveryCompanyTv;
    this.deliveryHandleTv = deliveryHandleTv;
    this.deliveryHanldeTip1 = deliveryHanldeTip1;
    this.deliveryHanldeTip2 = deliveryHanldeTip2;
    this.deliveryNumberTv = deliveryNumberTv;
    this.deliveryPost = deliveryPost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // LayoutInflater drops the root element's layout_ attributes when no parent is given, leaving
    // the caller to attach and size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; parent is still
    // passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absence, so with confirm_tv and
      // tool_bar both gone the exception names confirm_tv.
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.delivery_company_tv;
      TextView deliveryCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyTv == null) {
        break missingId;
      }

      id = R.id.delivery_handle_tv;
      TextView deliveryHandleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHandleTv == null) {
        break missingId;
      }

      id = R.id.delivery_hanlde_tip1;
      TextView deliveryHanldeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHanldeTip1 == null) {
        break missingId;
      }

      id = R.id.delivery_hanlde_tip2;
      TextView deliveryHanldeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHanldeTip2 == null) {
        break missingId;
      }

      id = R.id.delivery_number_tv;
      EditText deliveryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberTv == null) {
        break missingId;
      }

      id = R.id.delivery_post;
      TextView deliveryPost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDeliveryBinding((ConstraintLayout) rootView, confirmTv, deliveryCompanyTv,
          deliveryHandleTv, deliveryHanldeTip1, deliveryHanldeTip2, deliveryNumberTv, deliveryPost,
          toolBar);
    }
    // Reached only via break, with id left at the failed lookup; getResourceName yields the
    // package:id/name form, e.g. ending in id/delivery_post when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

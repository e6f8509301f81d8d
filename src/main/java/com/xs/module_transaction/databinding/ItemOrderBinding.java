/*
 * Holds typed references to the views of the item_order layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or hands an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. The binding is built only when all thirteen children are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null once constructed, so holders can read the fields
 * without null checks. The binding keeps no state beyond these references.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as a ConstraintLayout. bind casts the passed
   * view to this type, so a root of another class fails with ClassCastException after the child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modelDesTv;

  @NonNull
  public final ImageView modelHeadIv;

  /**
   * The three order_operate views are looked up in the order 1, 2, 3, so when several are absent
   * the exception names order_operate_1.
   */
  @NonNull
  public final TextView orderOperate1;

  @NonNull
  public final TextView orderOperate2;

  @NonNull
  public final TextView orderOperate3;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final TextView shopHeadTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView transcationStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no checks of its own.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView modelDesTv,
      @NonNull ImageView modelHeadIv, @NonNull TextView orderOperate1,
      @NonNull TextView orderOperate2, @NonNull TextView orderOperate3, @NonNull TextView postTv,
      @NonNull TextView priceTv, @NonNull TextView realPriceTv, @NonNull CircleImageView shopHeadIv,
      @NonNull TextView shopHeadTv, @NonNull TextView tag1, @NonNull TextView transcationStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.modelDesTv = modelDesTv;
    this.modelHeadIv = modelHeadIv;
    this.orderOperate1 = orderOperate1;
    this.orderOperate2 = orderOperate2;
    this.orderOperate3 = orderOperate3;
    this.postTv = postTv;
    this.priceTv = priceTv;
    this.realPriceTv = realPriceTv;
    this.shopHeadIv = shopHeadIv;
    this.shopHeadTv = shopHeadTv;
    this.tag1 = tag1;
    this.transcationStatus = transcationStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to build layout params
    // from, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The parent, if given, only
    // supplies layout params, and the add happens below, so the item root is what gets bound
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true. The view is appended as
      // the parent's last child.
      parent.addView(root);
    }
    // The same lookups run whether or not the view was attached, so a layout that lacks a required
    // id fails here as well.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds exactly the id that
    // failed. For example, if post_tv is absent, the five earlier views were found and the message
    // names post_tv.
    missingId: {
      id = R.id.model_des_tv;
      // findChildViewById searches only below rootView and never matches rootView itself, so an id
      // placed on the root element counts as missing.
      TextView modelDesTv = ViewBindings.findChildViewById(rootView, id);
      if (modelDesTv == null) {
        break missingId;
      }

      id = R.id.model_head_iv;
      ImageView modelHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (modelHeadIv == null) {
        break missingId;
      }

      id = R.id.order_operate_1;
      TextView orderOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOperate1 == null) {
        break missingId;
      }

      id = R.id.order_operate_2;
      TextView orderOperate2 = ViewBindings.findChildViewById(rootView, id);
      if (orderOperate2 == null) {
        break missingId;
      }

      id = R.id.order_operate_3;
      TextView orderOperate3 = ViewBindings.findChildViewById(rootView, id);
      if (orderOperate3 == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.real_price_tv;
      TextView realPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (realPriceTv == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      // Typed as CircleImageView, so the view with this id must be that class or a subclass.
      // Otherwise the assignment from the generic lookup throws ClassCastException.
      CircleImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_head_tv;
      TextView shopHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadTv == null) {
        break missingId;
      }

      id = R.id.tag_1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.transcation_status;
      TextView transcationStatus = ViewBindings.findChildViewById(rootView, id);
      if (transcationStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, modelDesTv, modelHeadIv,
          orderOperate1, orderOperate2, orderOperate3, postTv, priceTv, realPriceTv, shopHeadIv,
          shopHeadTv, tag1, transcationStatus, viewLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-confirmation layout, exposing its root and thirty-one required child views of
 * mixed types: containers, text and image views, a RecyclerView, a circular image view and a
 * toolbar. Either inflate overload builds the view tree and hands its root to bind, which looks up
 * every ID in turn and calls the private constructor only when all are found. The first absent ID
 * stops the lookups and is reported by resource name in a NullPointerException. Beyond these final
 * references the binding holds no state, so every field stays tied to the one view tree it was
 * built from.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; bind searches its descendants for every other
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks this ID first, so if it is absent no other lookup runs.
   */
  @NonNull
  public final FrameLayout bottomFr;

  /**
   * One of several nested ConstraintLayouts bound here; the lookup in bind reaches any descendant
   * of the root, not only direct children.
   */
  @NonNull
  public final ConstraintLayout buyerInfoCons;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final TextView buyerPhoneTv;

  @NonNull
  public final TextView buyerReceiveTv;

  @NonNull
  public final ImageView checkReceiveAddressLine;

  @NonNull
  public final TextView checkReceiveAddressTv;

  @NonNull
  public final FrameLayout deliveryTypeFr;

  /**
   * Bound only as a view; nothing here sets an adapter or layout manager, so it shows no items
   * until its user supplies them.
   */
  @NonNull
  public final RecyclerView deliveryTypeRv;

  @NonNull
  public final ConstraintLayout goodInfoCons;

  @NonNull
  public final ImageView gubaoLogIv;

  @NonNull
  public final TextView guide1;

  @NonNull
  public final FrameLayout handleOrderFr;

  @NonNull
  public final ImageView isHandleIv;

  @NonNull
  public final TextView modelDesTv;

  @NonNull
  public final ImageView modelHeadIv;

  @NonNull
  public final ConstraintLayout payModeSelectCons;

  @NonNull
  public final TextView payModleSelect;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPayTvBottom;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final ConstraintLayout receiveAdderssCons;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final TextView setPasswordTv;

  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final TextView shopHeadTv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout walletFr;

  @NonNull
  public final ImageView walletSelectIv;

  /**
   * Typed as a TextView, so bind needs the view with weixin_pay_fr to be a TextView or a subclass.
   */
  @NonNull
  public final TextView weixinPayFr;

  /**
   * Parameters follow the lookup order in bind; many share a type, so swapping two TextView or
   * ImageView arguments compiles but wires fields to the wrong views.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFr, @NonNull ConstraintLayout buyerInfoCons,
      @NonNull TextView buyerNameTv, @NonNull TextView buyerPhoneTv,
      @NonNull TextView buyerReceiveTv, @NonNull ImageView checkReceiveAddressLine,
      @NonNull TextView checkReceiveAddressTv, @NonNull FrameLayout deliveryTypeFr,
      @NonNull RecyclerView deliveryTypeRv, @NonNull ConstraintLayout goodInfoCons,
      @NonNull ImageView gubaoLogIv, @NonNull TextView guide1, @NonNull FrameLayout handleOrderFr,
      @NonNull ImageView isHandleIv, @NonNull TextView modelDesTv, @NonNull ImageView modelHeadIv,
      @NonNull ConstraintLayout payModeSelectCons, @NonNull TextView payModleSelect,
      @NonNull TextView payTv, @NonNull TextView priceTv, @NonNull TextView realPayTvBottom,
      @NonNull TextView realPriceTv, @NonNull ConstraintLayout receiveAdderssCons,
      @NonNull TextView remainTv, @NonNull TextView setPasswordTv,
      @NonNull CircleImageView shopHeadIv, @NonNull TextView shopHeadTv, @NonNull Toolbar toolBar,
      @NonNull ConstraintLayout walletFr, @NonNull ImageView walletSelectIv,
      @NonNull TextView weixinPayFr) {
    // Plain reference assignment with no copying of view state, so later changes made through
    // these fields act on the live views.
    this.rootView = rootView;
    this.bottomFr = bottomFr;
    this.buyerInfoCons = buyerInfoCons;
    this.buyerNameTv = buyerNameTv;
    this.buyerPhoneTv = buyerPhoneTv;
    this.buyerReceiveTv = buyerReceiveTv;
    this.checkReceiveAddressLine = checkReceiveAddressLine;
    this.checkReceiveAddressTv = checkReceiveAddressTv;
    this.deliveryTypeFr = deliveryTypeFr;
    this.deliveryTypeRv = deliveryTypeRv;
    this.goodInfoCons = goodInfoCons;
    this.gubaoLogIv = gubaoLogIv;
    this.guide1 = guide1;
    this.handleOrderFr = handleOrderFr;
    this.isHandleIv = isHandleIv;
    this.modelDesTv = modelDesTv;
    this.modelHeadIv = modelHeadIv;
    this.payModeSelectCons = payModeSelectCons;
    this.payModleSelect = payModleSelect;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.realPayTvBottom = realPayTvBottom;
    this.realPriceTv = realPriceTv;
    this.receiveAdderssCons = receiveAdderssCons;
    this.remainTv = remainTv;
    this.setPasswordTv = setPasswordTv;
    this.shopHeadIv = shopHeadIv;
    this.shopHeadTv = shopHeadTv;
    this.toolBar = toolBar;
    this.walletFr = walletFr;
    this.walletSelectIv = walletSelectIv;
    this.weixinPayFr = weixinPayFr;
  }

  /**
   * Narrowed from the View return type of ViewBinding to ConstraintLayout, which the cast in bind
   * makes valid.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped, since LayoutInflater
    // builds LayoutParams only from a parent, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs; with true it would
    // return parent, and the lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Thirty-one lookups in a fixed order, and the first absent ID wins: a layout lacking both
      // pay_tv and tool_bar is reported as pay_tv, which is checked earlier.
      id = R.id.bottom_fr;
      // findChildViewById returns null when no descendant has the ID; a view of an unexpected
      // class instead fails the typed assignment with ClassCastException.
      FrameLayout bottomFr = ViewBindings.findChildViewById(rootView, id);
      if (bottomFr == null) {
        break missingId;
      }

      id = R.id.buyer_info_cons;
      ConstraintLayout buyerInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoCons == null) {
        break missingId;
      }

      id = R.id.buyer_name_tv;
      TextView buyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTv == null) {
        break missingId;
      }

      id = R.id.buyer_phone_tv;
      TextView buyerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneTv == null) {
        break missingId;
      }

      id = R.id.buyer_receive_tv;
      TextView buyerReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerReceiveTv == null) {
        break missingId;
      }

      id = R.id.check_receive_address_line;
      ImageView checkReceiveAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (checkReceiveAddressLine == null) {
        break missingId;
      }

      id = R.id.check_receive_address_tv;
      TextView checkReceiveAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (checkReceiveAddressTv == null) {
        break missingId;
      }

      id = R.id.delivery_type_fr;
      FrameLayout deliveryTypeFr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeFr == null) {
        break missingId;
      }

      id = R.id.delivery_type_rv;
      RecyclerView deliveryTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeRv == null) {
        break missingId;
      }

      id = R.id.good_info_cons;
      ConstraintLayout goodInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (goodInfoCons == null) {
        break missingId;
      }

      id = R.id.gubao_log_iv;
      ImageView gubaoLogIv = ViewBindings.findChildViewById(rootView, id);
      if (gubaoLogIv == null) {
        break missingId;
      }

      id = R.id.guide_1;
      TextView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.handle_order_fr;
      FrameLayout handleOrderFr = ViewBindings.findChildViewById(rootView, id);
      if (handleOrderFr == null) {
        break missingId;
      }

      id = R.id.is_handle_iv;
      ImageView isHandleIv = ViewBindings.findChildViewById(rootView, id);
      if (isHandleIv == null) {
        break missingId;
      }

      id = R.id.model_des_tv;
      TextView modelDesTv = ViewBindings.findChildViewById(rootView, id);
      if (modelDesTv == null) {
        break missingId;
      }

      id = R.id.model_head_iv;
      ImageView modelHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (modelHeadIv == null) {
        break missingId;
      }

      id = R.id.pay_mode_select_cons;
      ConstraintLayout payModeSelectCons = ViewBindings.findChildViewById(rootView, id);
      if (payModeSelectCons == null) {
        break missingId;
      }

      id = R.id.pay_modle_select;
      TextView payModleSelect = ViewBindings.findChildViewById(rootView, id);
      if (payModleSelect == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.real_pay_tv_bottom;
      TextView realPayTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (realPayTvBottom == null) {
        break missingId;
      }

      id = R.id.real_price_tv;
      TextView realPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (realPriceTv == null) {
        break missingId;
      }

      id = R.id.receive_adderss_cons;
      ConstraintLayout receiveAdderssCons = ViewBindings.findChildViewById(rootView, id);
      if (receiveAdderssCons == null) {
        break missingId;
      }

      id = R.id.remain_tv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
        break missingId;
      }

      id = R.id.set_password_tv;
      TextView setPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTv == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      // Needs the CircleImageView class from de.hdodenhof at run time; a plain ImageView with this
      // ID would throw ClassCastException here.
      CircleImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_head_tv;
      TextView shopHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadTv == null) {
        break missingId;
      }

      // tool_bar is checked late, so for it to be the reported ID every earlier lookup must
      // already have succeeded.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.wallet_fr;
      ConstraintLayout walletFr = ViewBindings.findChildViewById(rootView, id);
      if (walletFr == null) {
        break missingId;
      }

      id = R.id.wallet_select_iv;
      ImageView walletSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (walletSelectIv == null) {
        break missingId;
      }

      id = R.id.weixin_pay_fr;
      TextView weixinPayFr = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayFr == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException; arguments must
      // match the constructor's parameter order exactly.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, bottomFr, buyerInfoCons,
          buyerNameTv, buyerPhoneTv, buyerReceiveTv, checkReceiveAddressLine, checkReceiveAddressTv,
          deliveryTypeFr, deliveryTypeRv, goodInfoCons, gubaoLogIv, guide1, handleOrderFr,
          isHandleIv, modelDesTv, modelHeadIv, payModeSelectCons, payModleSelect, payTv, priceTv,
          realPayTvBottom, realPriceTv, receiveAdderssCons, remainTv, setPasswordTv, shopHeadIv,
          shopHeadTv, toolBar, walletFr, walletSelectIv, weixinPayFr);
    }
    // Reached only via break, with id still holding the failed lookup; getResourceName gives the
    // package:id/name form, e.g. ending in id/bottom_fr when bottom_fr is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no binding leaves bind with a null field, which the @NonNull annotations on
    // all thirty-one fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

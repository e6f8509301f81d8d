/*
 * Binds the views of the activity_buyer_order_state layout to typed fields so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order, then passes all of them to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that id, so an
 * instance exists only when every field has a view. The instance holds only final references and
 * no other state.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_transaction.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout.
 */
public final class ActivityBuyerOrderStateBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apperCheckTv;

  @NonNull
  public final TextView baseCheckTv;

  /**
   * FrameLayout containers such as this one, deliveryFr and frame1 are bound only as holders, and
   * nothing here puts children into them.
   */
  @NonNull
  public final FrameLayout bottomFr;

  /**
   * Containers such as buyerInfoCons, goodInfoCons, modelInfoCons, orderInfoCons, recycleInfoCons
   * and transInfoCons are bound as ConstraintLayout. Their visibility and contents are left to
   * callers.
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
  public final TextView buyerStateTv;

  @NonNull
  public final TextView buyerTipsTv;

  @NonNull
  public final TextView chargeTimeTv;

  @NonNull
  public final TextView confirmOrderTv;

  @NonNull
  public final TextView contractSell;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final FrameLayout deliveryFr;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final TextView funcCheckTv;

  @NonNull
  public final ConstraintLayout goodInfoCons;

  @NonNull
  public final ImageView gubaoLogIv;

  @NonNull
  public final TextView imeiTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView modelDesTv;

  @NonNull
  public final ImageView modelHeadIv;

  /**
   * Declared as an ImageView to match the layout element, so only ImageView methods are available
   * on it.
   */
  @NonNull
  public final ImageView modelHeaderTv;

  @NonNull
  public final ConstraintLayout modelInfoCons;

  @NonNull
  public final TextView modelNameTopTv;

  @NonNull
  public final TextView orderInLeft;

  @NonNull
  public final ConstraintLayout orderInfoCons;

  @NonNull
  public final TextView orderNumberTv;

  /**
   * orderOperate1 and orderOperate2 are plain TextViews. Any click listener or text must be set by
   * the caller.
   */
  @NonNull
  public final TextView orderOperate1;

  @NonNull
  public final TextView orderOperate2;

  @NonNull
  public final TextView orderTimeLeft;

  /**
   * This class sets no adapter or layout manager, so the RecyclerView shows nothing until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView payModeSelectRv;

  @NonNull
  public final TextView prebookEndTime;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final ConstraintLayout recycleInfoCons;

  /**
   * CircleImageView fields such as this one, shopHeadIv and userHeaderIv come from the
   * de.hdodenhof library, which must be on the classpath.
   */
  @NonNull
  public final CircleImageView recycleMerchantIv;

  @NonNull
  public final TextView recycleMerchantTv;

  @NonNull
  public final TextView recycleRealPriceTv;

  @NonNull
  public final TextView recycleTip;

  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final TextView shopHeadTv;

  /**
   * A SmartRefreshLayout from the scwang library. Refresh and load callbacks must be registered by
   * callers.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketPricePrefix;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so it suits AppCompat
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout transInfoCons;

  @NonNull
  public final CircleImageView userHeaderIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only way to build an instance, and every argument arrives already
   * checked as non-null.
   */
  private ActivityBuyerOrderStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apperCheckTv, @NonNull TextView baseCheckTv,
      @NonNull FrameLayout bottomFr, @NonNull ConstraintLayout buyerInfoCons,
      @NonNull TextView buyerNameTv, @NonNull TextView buyerPhoneTv,
      @NonNull TextView buyerReceiveTv, @NonNull TextView buyerStateTv,
      @NonNull TextView buyerTipsTv, @NonNull TextView chargeTimeTv,
      @NonNull TextView confirmOrderTv, @NonNull TextView contractSell, @NonNull ImageView copyIv,
      @NonNull FrameLayout deliveryFr, @NonNull FrameLayout frame1, @NonNull TextView funcCheckTv,
      @NonNull ConstraintLayout goodInfoCons, @NonNull ImageView gubaoLogIv,
      @NonNull TextView imeiTv, @NonNull ImageView locationIv, @NonNull TextView modelDesTv,
      @NonNull ImageView modelHeadIv, @NonNull ImageView modelHeaderTv,
      @NonNull ConstraintLayout modelInfoCons, @NonNull TextView modelNameTopTv,
      @NonNull TextView orderInLeft, @NonNull ConstraintLayout orderInfoCons,
      @NonNull TextView orderNumberTv, @NonNull TextView orderOperate1,
      @NonNull TextView orderOperate2, @NonNull TextView orderTimeLeft,
      @NonNull RecyclerView payModeSelectRv, @NonNull TextView prebookEndTime,
      @NonNull TextView priceTv, @NonNull TextView realPriceTv,
      @NonNull ConstraintLayout recycleInfoCons, @NonNull CircleImageView recycleMerchantIv,
      @NonNull TextView recycleMerchantTv, @NonNull TextView recycleRealPriceTv,
      @NonNull TextView recycleTip, @NonNull CircleImageView shopHeadIv,
      @NonNull TextView shopHeadTv, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView ticketPrice, @NonNull TextView ticketPricePrefix, @NonNull Toolbar toolBar,
      @NonNull ConstraintLayout transInfoCons, @NonNull CircleImageView userHeaderIv,
      @NonNull TextView userNameTv) {
    // Only copies references. No view is queried here, so nothing can fail after bind has passed
    // its checks.
    this.rootView = rootView;
    this.apperCheckTv = apperCheckTv;
    this.baseCheckTv = baseCheckTv;
    this.bottomFr = bottomFr;
    this.buyerInfoCons = buyerInfoCons;
    this.buyerNameTv = buyerNameTv;
    this.buyerPhoneTv = buyerPhoneTv;
    this.buyerReceiveTv = buyerReceiveTv;
    this.buyerStateTv = buyerStateTv;
    this.buyerTipsTv = buyerTipsTv;
    this.chargeTimeTv = chargeTimeTv;
    this.confirmOrderTv = confirmOrderTv;
    this.contractSell = contractSell;
    this.copyIv = copyIv;
    this.deliveryFr = deliveryFr;
    this.frame1 = frame1;
    this.funcCheckTv = funcCheckTv;
    this.goodInfoCons = goodInfoCons;
    this.gubaoLogIv = gubaoLogIv;
    this.imeiTv = imeiTv;
    this.locationIv = locationIv;
    this.modelDesTv = modelDesTv;
    this.modelHeadIv = modelHeadIv;
    this.modelHeaderTv = modelHeaderTv;
    this.modelInfoCons = modelInfoCons;
    this.modelNameTopTv = modelNameTopTv;
    this.orderInLeft = orderInLeft;
    this.orderInfoCons = orderInfoCons;
    this.orderNumberTv = orderNumberTv;
    this.orderOperate1 = orderOperate1;
    this.orderOperate2 = orderOperate2;
    this.orderTimeLeft = orderTimeLeft;
    this.payModeSelectRv = payModeSelectRv;
    this.prebookEndTime = prebookEndTime;
    this.priceTv = priceTv;
    this.realPriceTv = realPriceTv;
    this.recycleInfoCons = recycleInfoCons;
    this.recycleMerchantIv = recycleMerchantIv;
    this.recycleMerchantTv = recycleMerchantTv;
    this.recycleRealPriceTv = recycleRealPriceTv;
    this.recycleTip = recycleTip;
    this.shopHeadIv = shopHeadIv;
    this.shopHeadTv = shopHeadTv;
    this.smartRefresh = smartRefresh;
    this.ticketPrice = ticketPrice;
    this.ticketPricePrefix = ticketPricePrefix;
    this.toolBar = toolBar;
    this.transInfoCons = transInfoCons;
    this.userHeaderIv = userHeaderIv;
    this.userNameTv = userNameTv;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. No new view is created.
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutParams then come from the layout's own attributes, not
   * from a container.
   */
  @NonNull
  public static ActivityBuyerOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the three-argument method from calling
    // addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBuyerOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the parent only supplies LayoutParams. Attaching
    // is done separately below, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_buyer_order_state, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams built from parent during
      // inflation.
      parent.addView(root);
    }
    // Lookup runs after any attach, so a missing child still throws even though the view was
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root. A different
   * tree fails at the first id it lacks.
   */
  @NonNull
  public static ActivityBuyerOrderStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labeled block rather than a loop: each failed check breaks out with id still holding the
    // id just tried, so control skips the return and reaches the exception. The String local later
    // named missingId does not clash with this label, because labels and variables live in
    // separate namespaces.
    missingId: {
      // Ids are checked in this order, so the reported id is the first missing one. For example,
      // if apper_check_tv and base_check_tv are found but bottom_fr is not, id is R.id.bottom_fr
      // when the block exits.
      id = R.id.apper_check_tv;
      // findChildViewById searches below rootView by id and returns null rather than throwing,
      // which makes the null checks necessary.
      TextView apperCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (apperCheckTv == null) {
        break missingId;
      }

      id = R.id.base_check_tv;
      TextView baseCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (baseCheckTv == null) {
        break missingId;
      }

      id = R.id.bottom_fr;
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

      id = R.id.buyer_state_tv;
      TextView buyerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerStateTv == null) {
        break missingId;
      }

      id = R.id.buyer_tips_tv;
      TextView buyerTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerTipsTv == null) {
        break missingId;
      }

      id = R.id.charge_time_tv;
      TextView chargeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimeTv == null) {
        break missingId;
      }

      id = R.id.confirm_order_tv;
      TextView confirmOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTv == null) {
        break missingId;
      }

      id = R.id.contract_sell;
      TextView contractSell = ViewBindings.findChildViewById(rootView, id);
      if (contractSell == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.delivery_fr;
      FrameLayout deliveryFr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFr == null) {
        break missingId;
      }

      id = R.id.frame_1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.func_check_tv;
      TextView funcCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (funcCheckTv == null) {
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

      id = R.id.imei_tv;
      TextView imeiTv = ViewBindings.findChildViewById(rootView, id);
      if (imeiTv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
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

      id = R.id.model_header_tv;
      ImageView modelHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (modelHeaderTv == null) {
        break missingId;
      }

      id = R.id.model_info_cons;
      ConstraintLayout modelInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoCons == null) {
        break missingId;
      }

      id = R.id.model_name_top_tv;
      TextView modelNameTopTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTopTv == null) {
        break missingId;
      }

      id = R.id.order_in_left;
      TextView orderInLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderInLeft == null) {
        break missingId;
      }

      id = R.id.order_info_cons;
      ConstraintLayout orderInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoCons == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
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

      id = R.id.order_time_left;
      TextView orderTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLeft == null) {
        break missingId;
      }

      id = R.id.pay_mode_select_rv;
      RecyclerView payModeSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (payModeSelectRv == null) {
        break missingId;
      }

      id = R.id.prebook_end_time;
      TextView prebookEndTime = ViewBindings.findChildViewById(rootView, id);
      if (prebookEndTime == null) {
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

      id = R.id.recycle_info_cons;
      ConstraintLayout recycleInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (recycleInfoCons == null) {
        break missingId;
      }

      id = R.id.recycle_merchant_iv;
      CircleImageView recycleMerchantIv = ViewBindings.findChildViewById(rootView, id);
      if (recycleMerchantIv == null) {
        break missingId;
      }

      id = R.id.recycle_merchant_tv;
      TextView recycleMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleMerchantTv == null) {
        break missingId;
      }

      id = R.id.recycle_real_price_tv;
      TextView recycleRealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleRealPriceTv == null) {
        break missingId;
      }

      id = R.id.recycle_tip;
      TextView recycleTip = ViewBindings.findChildViewById(rootView, id);
      if (recycleTip == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      CircleImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_head_tv;
      TextView shopHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_price_prefix;
      TextView ticketPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (ticketPricePrefix == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trans_info_cons;
      ConstraintLayout transInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (transInfoCons == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      CircleImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast then throws ClassCastException if the root
      // is not a ConstraintLayout, so a wrong root type is caught only after every child has been
      // found.
      return new ActivityBuyerOrderStateBinding((ConstraintLayout) rootView, apperCheckTv,
          baseCheckTv, bottomFr, buyerInfoCons, buyerNameTv, buyerPhoneTv, buyerReceiveTv,
          buyerStateTv, buyerTipsTv, chargeTimeTv, confirmOrderTv, contractSell, copyIv, deliveryFr,
          frame1, funcCheckTv, goodInfoCons, gubaoLogIv, imeiTv, locationIv, modelDesTv,
          modelHeadIv, modelHeaderTv, modelInfoCons, modelNameTopTv, orderInLeft, orderInfoCons,
          orderNumberTv, orderOperate1, orderOperate2, orderTimeLeft, payModeSelectRv,
          prebookEndTime, priceTv, realPriceTv, recycleInfoCons, recycleMerchantIv,
          recycleMerchantTv, recycleRealPriceTv, recycleTip, shopHeadIv, shopHeadTv, smartRefresh,
          ticketPrice, ticketPricePrefix, toolBar, transInfoCons, userHeaderIv, userNameTv);
    }
    // Turns the numeric id into its resource name in the standard package:id/entry form. In the
    // bottom_fr example, the name ends in id/bottom_fr.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, not returned as null, so the @NonNull contract of bind and both inflate overloads
    // holds. The message names the first id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_sailer_order_state layout, so callers do not
 * need their own findViewById calls. Both inflate overloads build the layout and pass the new root
 * to bind. bind looks up each required child by id in a fixed order, and only after all lookups
 * succeed does it call the private constructor with every view. If any lookup returns null, bind
 * throws instead of returning a partly filled binding, so every public field of a returned
 * instance is set. The binding keeps no other state, and getRoot hands back the same
 * ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_transaction.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Instances come
 * only from bind, because the constructor is private, and all fields are final, so the references
 * never change after construction.
 */
public final class ActivitySailerOrderStateBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to ConstraintLayout, so the layout's top element must
   * be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apperCheckTv;

  @NonNull
  public final TextView baseCheckTv;

  @NonNull
  public final FrameLayout bottomFr;

  /**
   * Fields ending in Cons are typed ConstraintLayout, so ConstraintLayout-specific calls can be
   * made on them without a cast.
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
  public final TextView cancelOrderTv;

  @NonNull
  public final TextView chargeTimeTv;

  @NonNull
  public final TextView confirmOrderTv;

  @NonNull
  public final TextView contractBuyer;

  /**
   * A plain ImageView; bind casts the view found under copy_iv to this type, so changing the
   * element type in the layout without changing this field makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView deleOrderTv;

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
   * Typed ImageView even though the name ends in Tv; TextView methods cannot be called on it, and
   * the layout element under model_header_tv must be an ImageView or a subclass.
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

  @NonNull
  public final TextView orderTimeLeft;

  @NonNull
  public final ConstraintLayout payModeSelectCons;

  @NonNull
  public final TextView payModleSelect;

  @NonNull
  public final TextView prebookEndTime;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final ConstraintLayout recycleInfoCons;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; recycleMerchantIv,
   * shopHeadIv and userHeaderIv all use it, so those layout elements must be that class.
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
  public final TextView remainTv;

  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final TextView shopHeadTv;

  /**
   * Typed as the SmartRefreshLayout class from the scwang smart refresh library, so refresh
   * listeners and methods of that library can be used on it directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketPricePrefix;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a layout element of the platform
   * class would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout transInfoCons;

  @NonNull
  public final CircleImageView userHeaderIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final FrameLayout walletFr;

  /**
   * Unlike the FrameLayout fields bottomFr, deliveryFr, frame1 and walletFr, this one is a
   * TextView despite the Fr suffix, so text can be set on it but it cannot hold child views.
   */
  @NonNull
  public final TextView weixinPayFr;

  /**
   * Reached only from bind after every lookup has succeeded, and it only stores references. Many
   * parameters share the type TextView, so the argument order in bind must match this list
   * exactly; a swapped pair would still compile but wire the wrong views to the fields.
   */
  private ActivitySailerOrderStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apperCheckTv, @NonNull TextView baseCheckTv,
      @NonNull FrameLayout bottomFr, @NonNull ConstraintLayout buyerInfoCons,
      @NonNull TextView buyerNameTv, @NonNull TextView buyerPhoneTv,
      @NonNull TextView buyerReceiveTv, @NonNull TextView buyerStateTv,
      @NonNull TextView buyerTipsTv, @NonNull TextView cancelOrderTv,
      @NonNull TextView chargeTimeTv, @NonNull TextView confirmOrderTv,
      @NonNull TextView contractBuyer, @NonNull ImageView copyIv, @NonNull TextView deleOrderTv,
      @NonNull FrameLayout deliveryFr, @NonNull FrameLayout frame1, @NonNull TextView funcCheckTv,
      @NonNull ConstraintLayout goodInfoCons, @NonNull ImageView gubaoLogIv,
      @NonNull TextView imeiTv, @NonNull ImageView locationIv, @NonNull TextView modelDesTv,
      @NonNull ImageView modelHeadIv, @NonNull ImageView modelHeaderTv,
      @NonNull ConstraintLayout modelInfoCons, @NonNull TextView modelNameTopTv,
      @NonNull TextView orderInLeft, @NonNull ConstraintLayout orderInfoCons,
      @NonNull TextView orderNumberTv, @NonNull TextView orderTimeLeft,
      @NonNull ConstraintLayout payModeSelectCons, @NonNull TextView payModleSelect,
      @NonNull TextView prebookEndTime, @NonNull TextView priceTv, @NonNull TextView realPriceTv,
      @NonNull ConstraintLayout recycleInfoCons, @NonNull CircleImageView recycleMerchantIv,
      @NonNull TextView recycleMerchantTv, @NonNull TextView recycleRealPriceTv,
      @NonNull TextView recycleTip, @NonNull TextView remainTv,
      @NonNull CircleImageView shopHeadIv, @NonNull TextView shopHeadTv,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView ticketPrice,
      @NonNull TextView ticketPricePrefix, @NonNull Toolbar toolBar,
      @NonNull ConstraintLayout transInfoCons, @NonNull CircleImageView userHeaderIv,
      @NonNull TextView userNameTv, @NonNull FrameLayout walletFr,
      @NonNull TextView weixinPayFr) {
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
    this.cancelOrderTv = cancelOrderTv;
    this.chargeTimeTv = chargeTimeTv;
    this.confirmOrderTv = confirmOrderTv;
    this.contractBuyer = contractBuyer;
    this.copyIv = copyIv;
    this.deleOrderTv = deleOrderTv;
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
    this.orderTimeLeft = orderTimeLeft;
    this.payModeSelectCons = payModeSelectCons;
    this.payModleSelect = payModleSelect;
    this.prebookEndTime = prebookEndTime;
    this.priceTv = priceTv;
    this.realPriceTv = realPriceTv;
    this.recycleInfoCons = recycleInfoCons;
    this.recycleMerchantIv = recycleMerchantIv;
    this.recycleMerchantTv = recycleMerchantTv;
    this.recycleRealPriceTv = recycleRealPriceTv;
    this.recycleTip = recycleTip;
    this.remainTv = remainTv;
    this.shopHeadIv = shopHeadIv;
    this.shopHeadTv = shopHeadTv;
    this.smartRefresh = smartRefresh;
    this.ticketPrice = ticketPrice;
    this.ticketPricePrefix = ticketPricePrefix;
    this.toolBar = toolBar;
    this.transInfoCons = transInfoCons;
    this.userHeaderIv = userHeaderIv;
    this.userNameTv = userNameTv;
    this.walletFr = walletFr;
    this.weixinPayFr = weixinPayFr;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same instance on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the root is built without
   * parent-derived LayoutParams and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySailerOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySailerOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When parent is non-null, the inflater uses it only
    // to create LayoutParams for the root, and the call returns the root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_sailer_order_state, parent, false);
    // Attaching here instead of through the inflater keeps root as the returned view. If
    // attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups and all failure handling happen in bind; inflate adds nothing beyond creating
    // the view and optionally attaching it.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy has this layout's ids, for example one already inflated
   * elsewhere. The final cast throws ClassCastException if rootView is not a ConstraintLayout, and
   * that check only runs once every child lookup has passed.
   */
  @NonNull
  public static ActivitySailerOrderStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing. Lookups run in field order, so when several views are missing only the earliest
    // in that order is reported; for example, if both buyer_name_tv and imei_tv are absent, the
    // message names buyer_name_tv.
    missingId: {
      id = R.id.apper_check_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup or when no descendant has the id, and the assignment
      // casts a found view to TextView.
      TextView apperCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (apperCheckTv == null) {
        // Leaves the whole labeled block at once, skipping every later lookup and the constructor
        // call, so control goes straight to the exception after the block.
        break missingId;
      }

      // Each block repeats this pattern. Adding a required view means a new block, a field, a
      // constructor parameter, a constructor assignment and an argument in the matching position.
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

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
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

      id = R.id.contract_buyer;
      TextView contractBuyer = ViewBindings.findChildViewById(rootView, id);
      if (contractBuyer == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.dele_order_tv;
      TextView deleOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (deleOrderTv == null) {
        break missingId;
      }

      id = R.id.delivery_fr;
      FrameLayout deliveryFr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFr == null) {
        break missingId;
      }

      // The resource name frame_1 maps to the field frame1; the lookup works the same as for the
      // other FrameLayout fields.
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

      // Cast to ImageView here, matching the field type rather than the Tv suffix; a TextView
      // under this id would throw ClassCastException instead of reaching the missing-id path.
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

      id = R.id.order_time_left;
      TextView orderTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLeft == null) {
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

      id = R.id.remain_tv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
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

      // If the refresh layout wraps other views from this layout, they are still found here,
      // because the search covers the whole subtree under rootView and not only its direct
      // children.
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

      // The cast targets androidx.appcompat.widget.Toolbar, imported above, which is what the
      // layout element must be.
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

      id = R.id.wallet_fr;
      FrameLayout walletFr = ViewBindings.findChildViewById(rootView, id);
      if (walletFr == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local view variable is non-null.
      id = R.id.weixin_pay_fr;
      TextView weixinPayFr = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayFr == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets the constructor's
      // NonNull annotations. rootView is cast here, not checked earlier.
      return new ActivitySailerOrderStateBinding((ConstraintLayout) rootView, apperCheckTv,
          baseCheckTv, bottomFr, buyerInfoCons, buyerNameTv, buyerPhoneTv, buyerReceiveTv,
          buyerStateTv, buyerTipsTv, cancelOrderTv, chargeTimeTv, confirmOrderTv, contractBuyer,
          copyIv, deleOrderTv, deliveryFr, frame1, funcCheckTv, goodInfoCons, gubaoLogIv, imeiTv,
          locationIv, modelDesTv, modelHeadIv, modelHeaderTv, modelInfoCons, modelNameTopTv,
          orderInLeft, orderInfoCons, orderNumberTv, orderTimeLeft, payModeSelectCons,
          payModleSelect, prebookEndTime, priceTv, realPriceTv, recycleInfoCons, recycleMerchantIv,
          recycleMerchantTv, recycleRealPriceTv, recycleTip, remainTv, shopHeadIv, shopHeadTv,
          smartRefresh, ticketPrice, ticketPricePrefix, toolBar, transInfoCons, userHeaderIv,
          userNameTv, walletFr, weixinPayFr);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed first
    // lookup yields a name ending in id/apper_check_tv. It throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so the missing layout element can be found. No binding
    // is returned on this path, so callers never see an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

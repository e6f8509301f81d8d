/*
 * Gives typed access to the views of the fragment_mine layout. The inflate methods build the view
 * tree from R.layout.fragment_mine, attach it to a parent only on request, and then pass the root
 * to bind. bind looks up each of the 56 required child views by id and builds the binding only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find. Every field is final and is set once in the private constructor, so callers get an
 * instance only through inflate or bind.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_mine.R;

/**
 * An instance holds references to views that already live in the inflated tree, not copies, so
 * changes made through a field show up on screen. The instance stays valid only as long as that
 * view tree is in use.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clWuyouNotOpen;

  @NonNull
  public final ConstraintLayout clWuyouOpen;

  @NonNull
  public final ConstraintLayout clWuyouPrice;

  @NonNull
  public final ConstraintLayout clWuyouStore;

  /**
   * Typed as plain View, so only the View API is available here without a cast, and bind accepts
   * any view type under this id.
   */
  @NonNull
  public final View divider7;

  /**
   * Guideline is a ConstraintLayout helper view, but bind still requires it like any other child,
   * so a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBuyFukuan;

  @NonNull
  public final ImageView imgBuyShouhuo;

  @NonNull
  public final ImageView imgFuZhijian;

  @NonNull
  public final ImageView imgFuwuYuyue;

  @NonNull
  public final ImageView imgMineEditing;

  @NonNull
  public final ImageView imgMineInform;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgSellFabu;

  @NonNull
  public final ImageView imgSellFahuo;

  @NonNull
  public final ImageView imgStoreIcon;

  /**
   * report is a ConstraintLayout container, looked up and required the same way as the cl_ fields.
   */
  @NonNull
  public final ConstraintLayout report;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvBar;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library; this class only exposes it and
   * attaches no refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView31;

  /**
   * A FrameLayout container; its children are not bound here, so callers have to reach them
   * through this view.
   */
  @NonNull
  public final FrameLayout ticketFr;

  @NonNull
  public final TextView tvInputStore;

  @NonNull
  public final TextView tvInputStore2;

  @NonNull
  public final TextView tvInputStore3;

  @NonNull
  public final TextView tvInputStore4;

  @NonNull
  public final TextView tvInputStore5;

  @NonNull
  public final TextView tvInputStore6;

  @NonNull
  public final TextView tvInputStore7;

  @NonNull
  public final TextView tvLoggin;

  @NonNull
  public final TextView tvMineBuy;

  @NonNull
  public final TextView tvMineSell;

  @NonNull
  public final TextView tvMineSell2;

  @NonNull
  public final TextView tvMsgBuyWaitingDelivery;

  @NonNull
  public final TextView tvMsgBuyWaitingPay;

  @NonNull
  public final TextView tvMsgSellWaitingPay;

  @NonNull
  public final TextView tvMsgSellWaitingReceive;

  @NonNull
  public final TextView tvRecyclePrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The view, view3, view4, view5 and viewYuyue fields are typed as plain View and carry no
   * subclass API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewYuyue;

  @NonNull
  public final ConstraintLayout yuyue;

  /**
   * The parameter order must match the argument order in bind exactly. Many adjacent parameters
   * share a type, for example the run of ImageViews, so swapping two arguments would still compile
   * but would bind the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStore,
      @NonNull ConstraintLayout clWuyouNotOpen, @NonNull ConstraintLayout clWuyouOpen,
      @NonNull ConstraintLayout clWuyouPrice, @NonNull ConstraintLayout clWuyouStore,
      @NonNull View divider7, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView imageView17,
      @NonNull ImageView imageView19, @NonNull ImageView imageView2, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22, @NonNull ImageView imageView3,
      @NonNull ImageView imgBuyFukuan, @NonNull ImageView imgBuyShouhuo,
      @NonNull ImageView imgFuZhijian, @NonNull ImageView imgFuwuYuyue,
      @NonNull ImageView imgMineEditing, @NonNull ImageView imgMineInform,
      @NonNull ImageView imgScanCode, @NonNull ImageView imgSellFabu,
      @NonNull ImageView imgSellFahuo, @NonNull ImageView imgStoreIcon,
      @NonNull ConstraintLayout report, @NonNull RecyclerView rvBar,
      @NonNull SmartRefreshLayout srlMine, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView31, @NonNull FrameLayout ticketFr,
      @NonNull TextView tvInputStore, @NonNull TextView tvInputStore2,
      @NonNull TextView tvInputStore3, @NonNull TextView tvInputStore4,
      @NonNull TextView tvInputStore5, @NonNull TextView tvInputStore6,
      @NonNull TextView tvInputStore7, @NonNull TextView tvLoggin, @NonNull TextView tvMineBuy,
      @NonNull TextView tvMineSell, @NonNull TextView tvMineSell2,
      @NonNull TextView tvMsgBuyWaitingDelivery, @NonNull TextView tvMsgBuyWaitingPay,
      @NonNull TextView tvMsgSellWaitingPay, @NonNull TextView tvMsgSellWaitingReceive,
      @NonNull TextView tvRecyclePrice, @NonNull TextView tvStoreName, @NonNull View view,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View viewYuyue,
      @NonNull ConstraintLayout yuyue) {
    this.rootView = rootView;
    this.clStore = clStore;
    this.clWuyouNotOpen = clWuyouNotOpen;
    this.clWuyouOpen = clWuyouOpen;
    this.clWuyouPrice = clWuyouPrice;
    this.clWuyouStore = clWuyouStore;
    this.divider7 = divider7;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView2 = imageView2;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imgBuyFukuan = imgBuyFukuan;
    this.imgBuyShouhuo = imgBuyShouhuo;
    this.imgFuZhijian = imgFuZhijian;
    this.imgFuwuYuyue = imgFuwuYuyue;
    this.imgMineEditing = imgMineEditing;
    this.imgMineInform = imgMineInform;
    this.imgScanCode = imgScanCode;
    this.imgSellFabu = imgSellFabu;
    this.imgSellFahuo = imgSellFahuo;
    this.imgStoreIcon = imgStoreIcon;
    this.report = report;
    this.rvBar = rvBar;
    this.srlMine = srlMine;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView31 = textView31;
    this.ticketFr = ticketFr;
    this.tvInputStore = tvInputStore;
    this.tvInputStore2 = tvInputStore2;
    this.tvInputStore3 = tvInputStore3;
    this.tvInputStore4 = tvInputStore4;
    this.tvInputStore5 = tvInputStore5;
    this.tvInputStore6 = tvInputStore6;
    this.tvInputStore7 = tvInputStore7;
    this.tvLoggin = tvLoggin;
    this.tvMineBuy = tvMineBuy;
    this.tvMineSell = tvMineSell;
    this.tvMineSell2 = tvMineSell2;
    this.tvMsgBuyWaitingDelivery = tvMsgBuyWaitingDelivery;
    this.tvMsgBuyWaitingPay = tvMsgBuyWaitingPay;
    this.tvMsgSellWaitingPay = tvMsgSellWaitingPay;
    this.tvMsgSellWaitingReceive = tvMsgSellWaitingReceive;
    this.tvRecyclePrice = tvRecyclePrice;
    this.tvStoreName = tvStoreName;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewYuyue = viewYuyue;
    this.yuyue = yuyue;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout and returns the same root
   * object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent from which to build layout params for the
   * root. The root's layout_ attributes from the XML are therefore not applied until some
   * container adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated by that parent, but
    // attachToRoot is false so that attaching is decided explicitly below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent set to true requires a non-null parent despite the @Nullable annotation; for
    // example, inflate(inflater, null, true) fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from this layout and must itself be a
   * ConstraintLayout, because it is cast when the binding is built. The lookups search the
   * descendants of rootView for each id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in field order, and this order decides which id is reported when several are
      // absent; if both cl_store and yuyue were missing, the message would name cl_store.
      id = R.id.cl_store;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view that exists under this id but has another type causes a ClassCastException here
      // rather than a null.
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cl_wuyou_not_open;
      ConstraintLayout clWuyouNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (clWuyouNotOpen == null) {
        break missingId;
      }

      id = R.id.cl_wuyou_open;
      ConstraintLayout clWuyouOpen = ViewBindings.findChildViewById(rootView, id);
      if (clWuyouOpen == null) {
        break missingId;
      }

      id = R.id.cl_wuyou_price;
      ConstraintLayout clWuyouPrice = ViewBindings.findChildViewById(rootView, id);
      if (clWuyouPrice == null) {
        break missingId;
      }

      id = R.id.cl_wuyou_store;
      ConstraintLayout clWuyouStore = ViewBindings.findChildViewById(rootView, id);
      if (clWuyouStore == null) {
        break missingId;
      }

      // Any view type passes this check, because the target is declared as View.
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // The three Guideline lookups each require their own id; the guideline, guideline2 and
      // guideline3 fields map to separate views.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_buy_fukuan;
      ImageView imgBuyFukuan = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyFukuan == null) {
        break missingId;
      }

      id = R.id.img_buy_shouhuo;
      ImageView imgBuyShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyShouhuo == null) {
        break missingId;
      }

      id = R.id.img_fu_zhijian;
      ImageView imgFuZhijian = ViewBindings.findChildViewById(rootView, id);
      if (imgFuZhijian == null) {
        break missingId;
      }

      id = R.id.img_fuwu_yuyue;
      ImageView imgFuwuYuyue = ViewBindings.findChildViewById(rootView, id);
      if (imgFuwuYuyue == null) {
        break missingId;
      }

      id = R.id.img_mine_editing;
      ImageView imgMineEditing = ViewBindings.findChildViewById(rootView, id);
      if (imgMineEditing == null) {
        break missingId;
      }

      id = R.id.img_mine_inform;
      ImageView imgMineInform = ViewBindings.findChildViewById(rootView, id);
      if (imgMineInform == null) {
        break missingId;
      }

      id = R.id.img_scan_code;
      ImageView imgScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.img_sell_fabu;
      ImageView imgSellFabu = ViewBindings.findChildViewById(rootView, id);
      if (imgSellFabu == null) {
        break missingId;
      }

      id = R.id.img_sell_fahuo;
      ImageView imgSellFahuo = ViewBindings.findChildViewById(rootView, id);
      if (imgSellFahuo == null) {
        break missingId;
      }

      id = R.id.img_store_icon;
      ImageView imgStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreIcon == null) {
        break missingId;
      }

      id = R.id.report;
      ConstraintLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // A RecyclerView under rv_bar is required; an empty list still counts as present, because
      // only the view's existence is checked.
      id = R.id.rv_bar;
      RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
      if (rvBar == null) {
        break missingId;
      }

      id = R.id.srl_mine;
      SmartRefreshLayout srlMine = ViewBindings.findChildViewById(rootView, id);
      if (srlMine == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // Only the FrameLayout under ticket_fr is looked up; views nested inside it are not checked.
      id = R.id.ticket_fr;
      FrameLayout ticketFr = ViewBindings.findChildViewById(rootView, id);
      if (ticketFr == null) {
        break missingId;
      }

      // The seven tv_input_store lookups each stand on their own, so a missing tv_input_store4 is
      // reported even if the other six are present.
      id = R.id.tv_input_store;
      TextView tvInputStore = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore == null) {
        break missingId;
      }

      id = R.id.tv_input_store2;
      TextView tvInputStore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore2 == null) {
        break missingId;
      }

      id = R.id.tv_input_store3;
      TextView tvInputStore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore3 == null) {
        break missingId;
      }

      id = R.id.tv_input_store4;
      TextView tvInputStore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore4 == null) {
        break missingId;
      }

      id = R.id.tv_input_store5;
      TextView tvInputStore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore5 == null) {
        break missingId;
      }

      id = R.id.tv_input_store6;
      TextView tvInputStore6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore6 == null) {
        break missingId;
      }

      id = R.id.tv_input_store7;
      TextView tvInputStore7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStore7 == null) {
        break missingId;
      }

      id = R.id.tv_loggin;
      TextView tvLoggin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggin == null) {
        break missingId;
      }

      id = R.id.tv_mine_buy;
      TextView tvMineBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBuy == null) {
        break missingId;
      }

      id = R.id.tv_mine_sell;
      TextView tvMineSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSell == null) {
        break missingId;
      }

      id = R.id.tv_mine_sell2;
      TextView tvMineSell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSell2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_buy_waiting_delivery;
      TextView tvMsgBuyWaitingDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBuyWaitingDelivery == null) {
        break missingId;
      }

      id = R.id.tv_msg_buy_waiting_pay;
      TextView tvMsgBuyWaitingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBuyWaitingPay == null) {
        break missingId;
      }

      id = R.id.tv_msg_sell_waiting_pay;
      TextView tvMsgSellWaitingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSellWaitingPay == null) {
        break missingId;
      }

      id = R.id.tv_msg_sell_waiting_receive;
      TextView tvMsgSellWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSellWaitingReceive == null) {
        break missingId;
      }

      id = R.id.tv_recycle_price;
      TextView tvRecyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The id named view resolves through R.id.view like any other id; it is a lookup by that id,
      // not the root itself.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_yuyue;
      View viewYuyue = ViewBindings.findChildViewById(rootView, id);
      if (viewYuyue == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all 56 required views were found.
      id = R.id.yuyue;
      ConstraintLayout yuyue = ViewBindings.findChildViewById(rootView, id);
      if (yuyue == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has passed;
      // the same object later comes back from getRoot.
      return new FragmentMineBinding((ConstraintLayout) rootView, clStore, clWuyouNotOpen,
          clWuyouOpen, clWuyouPrice, clWuyouStore, divider7, guideline, guideline2, guideline3,
          imageView17, imageView19, imageView2, imageView20, imageView21, imageView22, imageView3,
          imgBuyFukuan, imgBuyShouhuo, imgFuZhijian, imgFuwuYuyue, imgMineEditing, imgMineInform,
          imgScanCode, imgSellFabu, imgSellFahuo, imgStoreIcon, report, rvBar, srlMine, textView23,
          textView24, textView31, ticketFr, tvInputStore, tvInputStore2, tvInputStore3, tvInputStore4,
          tvInputStore5, tvInputStore6, tvInputStore7, tvLoggin, tvMineBuy, tvMineSell, tvMineSell2,
          tvMsgBuyWaitingDelivery, tvMsgBuyWaitingPay, tvMsgSellWaitingPay, tvMsgSellWaitingReceive,
          tvRecyclePrice, tvStoreName, view, view3, view4, view5, viewYuyue, yuyue);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers are not forced to catch
    // it, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

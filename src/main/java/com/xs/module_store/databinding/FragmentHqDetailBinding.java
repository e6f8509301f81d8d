/*
 * Turns the fragment_hq_detail layout into one object holding a typed reference to each of its 38
 * bound views plus the root. Callers go through either inflate overload, which inflates the layout
 * and hands the root to bind. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found, so an instance never exists with a missing view. A
 * failed lookup stops the sequence and raises a NullPointerException naming that id. The fields
 * are final and set once, so no call order matters after creation.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xs.lib_commom.InspectionReportView;
import com.xs.module_store.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor private, so bind is the only way an instance is built;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class FragmentHqDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout;
   * bind casts the root to this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the id that bind looks up for it, and each
   * is non-null once bind has returned.
   */
  @NonNull
  public final TextView appreanceDetailTv;

  @NonNull
  public final ConstraintLayout appreanceHead;

  @NonNull
  public final TextView appreanceTop;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ConstraintLayout descriptCons;

  @NonNull
  public final HorizontalScrollView descriptConsScrll;

  @NonNull
  public final FrameLayout detailBottomBar;

  @NonNull
  public final ConstraintLayout detailBottomEditBar;

  @NonNull
  public final ConstraintLayout detailHeadInfoView;

  /**
   * Only the pager view itself is bound here; its adapter and pages are left for the caller to
   * attach, and it shows nothing until that happens.
   */
  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ConstraintLayout funcCheckHead;

  @NonNull
  public final TextView funcCheckTop;

  @NonNull
  public final TextView funcDetailTv;

  @NonNull
  public final TextView goShopTv;

  @NonNull
  public final LinearLayout gubaoCheckLl;

  /**
   * The typed lookup in bind requires the view under inspect_report_view to be this class from
   * lib_commom or a subclass of it.
   */
  @NonNull
  public final InspectionReportView inspectReportView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView modelPriceTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView paramTv;

  @NonNull
  public final TextView purityTv;

  @NonNull
  public final TextView recycleTv;

  @NonNull
  public final TextView repackDetailTv;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Comes from the hdodenhof CircleImageView library, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final ConstraintLayout shopInfoCons;

  @NonNull
  public final TextView shopInfoTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ConstraintLayout stateHead;

  @NonNull
  public final TextView stateTop;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed only as View, so callers get View methods on the two line views without a cast and
   * nothing more.
   */
  @NonNull
  public final View viewVerticalLine1;

  @NonNull
  public final View viewVerticalLine2;

  /**
   * Called only from bind, after every lookup has returned a non-null view; it checks nothing
   * itself and just stores each reference.
   */
  private FragmentHqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appreanceDetailTv, @NonNull ConstraintLayout appreanceHead,
      @NonNull TextView appreanceTop, @NonNull TextView buyTv, @NonNull TextView chatTv,
      @NonNull ImageView collectIv, @NonNull TextView collectTv,
      @NonNull ConstraintLayout descriptCons, @NonNull HorizontalScrollView descriptConsScrll,
      @NonNull FrameLayout detailBottomBar, @NonNull ConstraintLayout detailBottomEditBar,
      @NonNull ConstraintLayout detailHeadInfoView, @NonNull ViewPager detailVp,
      @NonNull TextView editTv, @NonNull ConstraintLayout funcCheckHead,
      @NonNull TextView funcCheckTop, @NonNull TextView funcDetailTv, @NonNull TextView goShopTv,
      @NonNull LinearLayout gubaoCheckLl, @NonNull InspectionReportView inspectReportView,
      @NonNull TextView locationTv, @NonNull TextView modelPriceTv, @NonNull TextView numberTv,
      @NonNull TextView paramTv, @NonNull TextView purityTv, @NonNull TextView recycleTv,
      @NonNull TextView repackDetailTv, @NonNull LinearLayout saveLl, @NonNull LinearLayout shareLl,
      @NonNull CircleImageView shopHeadIv, @NonNull ConstraintLayout shopInfoCons,
      @NonNull TextView shopInfoTv, @NonNull TextView shopNameTv,
      @NonNull ConstraintLayout stateHead, @NonNull TextView stateTop, @NonNull Toolbar toolBar,
      @NonNull View viewVerticalLine1, @NonNull View viewVerticalLine2) {
    this.rootView = rootView;
    this.appreanceDetailTv = appreanceDetailTv;
    this.appreanceHead = appreanceHead;
    this.appreanceTop = appreanceTop;
    this.buyTv = buyTv;
    this.chatTv = chatTv;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.descriptCons = descriptCons;
    this.descriptConsScrll = descriptConsScrll;
    this.detailBottomBar = detailBottomBar;
    this.detailBottomEditBar = detailBottomEditBar;
    this.detailHeadInfoView = detailHeadInfoView;
    this.detailVp = detailVp;
    this.editTv = editTv;
    this.funcCheckHead = funcCheckHead;
    this.funcCheckTop = funcCheckTop;
    this.funcDetailTv = funcDetailTv;
    this.goShopTv = goShopTv;
    this.gubaoCheckLl = gubaoCheckLl;
    this.inspectReportView = inspectReportView;
    this.locationTv = locationTv;
    this.modelPriceTv = modelPriceTv;
    this.numberTv = numberTv;
    this.paramTv = paramTv;
    this.purityTv = purityTv;
    this.recycleTv = recycleTv;
    this.repackDetailTv = repackDetailTv;
    this.saveLl = saveLl;
    this.shareLl = shareLl;
    this.shopHeadIv = shopHeadIv;
    this.shopInfoCons = shopInfoCons;
    this.shopInfoTv = shopInfoTv;
    this.shopNameTv = shopNameTv;
    this.stateHead = stateHead;
    this.stateTop = stateTop;
    this.toolBar = toolBar;
    this.viewVerticalLine1 = viewVerticalLine1;
    this.viewVerticalLine2 = viewVerticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params suited to it. Attachment is
    // always deferred here, because inflate with attach true would return parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_hq_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHqDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after a break out of this labelled block,
    // id still holds the lookup that failed. Checks stop at the first break, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.appreance_detail_tv;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      TextView appreanceDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (appreanceDetailTv == null) {
        break missingId;
      }

      id = R.id.appreance_head;
      ConstraintLayout appreanceHead = ViewBindings.findChildViewById(rootView, id);
      if (appreanceHead == null) {
        break missingId;
      }

      id = R.id.appreance_top;
      TextView appreanceTop = ViewBindings.findChildViewById(rootView, id);
      if (appreanceTop == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.descript_cons;
      ConstraintLayout descriptCons = ViewBindings.findChildViewById(rootView, id);
      if (descriptCons == null) {
        break missingId;
      }

      id = R.id.descript_cons_scrll;
      HorizontalScrollView descriptConsScrll = ViewBindings.findChildViewById(rootView, id);
      if (descriptConsScrll == null) {
        break missingId;
      }

      id = R.id.detail_bottom_bar;
      FrameLayout detailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBar == null) {
        break missingId;
      }

      id = R.id.detail_bottom_edit_bar;
      ConstraintLayout detailBottomEditBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomEditBar == null) {
        break missingId;
      }

      id = R.id.detail_head_info_view;
      ConstraintLayout detailHeadInfoView = ViewBindings.findChildViewById(rootView, id);
      if (detailHeadInfoView == null) {
        break missingId;
      }

      id = R.id.detail_vp;
      // Example: if the layout lacks detail_vp, the twelve earlier lookups succeed and this one
      // returns null. id is left equal to R.id.detail_vp, and the exception message ends with that
      // id's name.
      ViewPager detailVp = ViewBindings.findChildViewById(rootView, id);
      if (detailVp == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.func_check_head;
      ConstraintLayout funcCheckHead = ViewBindings.findChildViewById(rootView, id);
      if (funcCheckHead == null) {
        break missingId;
      }

      id = R.id.func_check_top;
      TextView funcCheckTop = ViewBindings.findChildViewById(rootView, id);
      if (funcCheckTop == null) {
        break missingId;
      }

      id = R.id.func_detail_tv;
      TextView funcDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (funcDetailTv == null) {
        break missingId;
      }

      id = R.id.go_shop_tv;
      TextView goShopTv = ViewBindings.findChildViewById(rootView, id);
      if (goShopTv == null) {
        break missingId;
      }

      id = R.id.gubao_check_ll;
      LinearLayout gubaoCheckLl = ViewBindings.findChildViewById(rootView, id);
      if (gubaoCheckLl == null) {
        break missingId;
      }

      id = R.id.inspect_report_view;
      InspectionReportView inspectReportView = ViewBindings.findChildViewById(rootView, id);
      if (inspectReportView == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.model_price_tv;
      TextView modelPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (modelPriceTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.param_tv;
      TextView paramTv = ViewBindings.findChildViewById(rootView, id);
      if (paramTv == null) {
        break missingId;
      }

      id = R.id.purity_tv;
      TextView purityTv = ViewBindings.findChildViewById(rootView, id);
      if (purityTv == null) {
        break missingId;
      }

      id = R.id.recycle_tv;
      TextView recycleTv = ViewBindings.findChildViewById(rootView, id);
      if (recycleTv == null) {
        break missingId;
      }

      id = R.id.repack_detail_tv;
      TextView repackDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (repackDetailTv == null) {
        break missingId;
      }

      id = R.id.save_ll;
      LinearLayout saveLl = ViewBindings.findChildViewById(rootView, id);
      if (saveLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      CircleImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shopInfo_cons;
      // Resource ids are matched exactly, so the mixed-case id shopInfo_cons must keep this
      // spelling in the layout for the lookup to succeed.
      ConstraintLayout shopInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoCons == null) {
        break missingId;
      }

      id = R.id.shop_info_tv;
      TextView shopInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.state_head;
      ConstraintLayout stateHead = ViewBindings.findChildViewById(rootView, id);
      if (stateHead == null) {
        break missingId;
      }

      id = R.id.state_top;
      TextView stateTop = ViewBindings.findChildViewById(rootView, id);
      if (stateTop == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_1;
      View viewVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_2;
      View viewVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine2 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded. The cast of rootView happens here, so a
      // root of another type fails with ClassCastException only after every child has been found.
      return new FragmentHqDetailBinding((ConstraintLayout) rootView, appreanceDetailTv,
          appreanceHead, appreanceTop, buyTv, chatTv, collectIv, collectTv, descriptCons,
          descriptConsScrll, detailBottomBar, detailBottomEditBar, detailHeadInfoView, detailVp,
          editTv, funcCheckHead, funcCheckTop, funcDetailTv, goShopTv, gubaoCheckLl,
          inspectReportView, locationTv, modelPriceTv, numberTv, paramTv, purityTv, recycleTv,
          repackDetailTv, saveLl, shareLl, shopHeadIv, shopInfoCons, shopInfoTv, shopNameTv,
          stateHead, stateTop, toolBar, viewVerticalLine1, viewVerticalLine2);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view rather than a number. This local variable can share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers either get a complete binding or an exception
    // that names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

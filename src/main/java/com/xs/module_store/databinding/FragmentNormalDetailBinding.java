/*
 * Binds the fragment_normal_detail layout to a typed object holding its root ConstraintLayout and
 * twenty-four views found inside it by id, including an appcompat Toolbar and a CircleImageView.
 * The inflate methods inflate the layout, optionally add it to a parent, and end in bind. bind
 * checks the ids one at a time and throws a NullPointerException carrying the resource name of the
 * first absent id. Otherwise it hands every view to the private constructor. Because the fields
 * are final and set only there, each instance refers to one complete view tree.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xs.module_store.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNormalDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot with its ConstraintLayout type; bind casts the given view to
   * produce it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView descriptTv;

  @NonNull
  public final FrameLayout detailBottomBar;

  @NonNull
  public final FrameLayout detailBottomEditBar;

  @NonNull
  public final ConstraintLayout detailHeadInfoView;

  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView goShopTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView modelPriceTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView paramDetailRv;

  @NonNull
  public final TextView paramTv;

  @NonNull
  public final TextView purityTv;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Of the CircleImageView type from the de.hdodenhof library, so the view under shop_head_iv in
   * the layout must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final ConstraintLayout shopInfoCons;

  @NonNull
  public final TextView shopInfoTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar; a framework toolbar
   * under tool_bar would fail the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private so that only bind creates instances. Most parameters are TextViews in long runs, for
   * example editTv, goShopTv, locationTv, modelPriceTv and numberTv, so reordering them in the
   * call in bind would compile and silently put text into the wrong views.
   */
  private FragmentNormalDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTv,
      @NonNull TextView chatTv, @NonNull ImageView collectIv, @NonNull TextView collectTv,
      @NonNull TextView descriptTv, @NonNull FrameLayout detailBottomBar,
      @NonNull FrameLayout detailBottomEditBar, @NonNull ConstraintLayout detailHeadInfoView,
      @NonNull ViewPager detailVp, @NonNull TextView editTv, @NonNull TextView goShopTv,
      @NonNull TextView locationTv, @NonNull TextView modelPriceTv, @NonNull TextView numberTv,
      @NonNull RecyclerView paramDetailRv, @NonNull TextView paramTv, @NonNull TextView purityTv,
      @NonNull LinearLayout saveLl, @NonNull LinearLayout shareLl,
      @NonNull CircleImageView shopHeadIv, @NonNull ConstraintLayout shopInfoCons,
      @NonNull TextView shopInfoTv, @NonNull TextView shopNameTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.chatTv = chatTv;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.descriptTv = descriptTv;
    this.detailBottomBar = detailBottomBar;
    this.detailBottomEditBar = detailBottomEditBar;
    this.detailHeadInfoView = detailHeadInfoView;
    this.detailVp = detailVp;
    this.editTv = editTv;
    this.goShopTv = goShopTv;
    this.locationTv = locationTv;
    this.modelPriceTv = modelPriceTv;
    this.numberTv = numberTv;
    this.paramDetailRv = paramDetailRv;
    this.paramTv = paramTv;
    this.purityTv = purityTv;
    this.saveLl = saveLl;
    this.shareLl = shareLl;
    this.shopHeadIv = shopHeadIv;
    this.shopInfoCons = shopInfoCons;
    this.shopInfoTv = shopInfoTv;
    this.shopNameTv = shopNameTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here; attachment waits for the
    // flag check below.
    View root = inflater.inflate(R.layout.fragment_normal_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView. Since
    // bind runs afterwards, a bind failure still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one is reported: if both collect_tv
      // and tool_bar are missing, the block exits at collect_tv and tool_bar is never looked up.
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

      id = R.id.descript_tv;
      TextView descriptTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptTv == null) {
        break missingId;
      }

      id = R.id.detail_bottom_bar;
      FrameLayout detailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBar == null) {
        break missingId;
      }

      id = R.id.detail_bottom_edit_bar;
      FrameLayout detailBottomEditBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomEditBar == null) {
        break missingId;
      }

      id = R.id.detail_head_info_view;
      ConstraintLayout detailHeadInfoView = ViewBindings.findChildViewById(rootView, id);
      if (detailHeadInfoView == null) {
        break missingId;
      }

      id = R.id.detail_vp;
      ViewPager detailVp = ViewBindings.findChildViewById(rootView, id);
      if (detailVp == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.go_shop_tv;
      TextView goShopTv = ViewBindings.findChildViewById(rootView, id);
      if (goShopTv == null) {
        break missingId;
      }

      // FragmentMainBinding also looks up location_tv and number_tv; no clash arises, because each
      // search is confined to the root passed to its own bind.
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

      id = R.id.param_detail_rv;
      RecyclerView paramDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (paramDetailRv == null) {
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

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; a root that is not a ConstraintLayout
      // then fails the cast with a ClassCastException.
      return new FragmentNormalDetailBinding((ConstraintLayout) rootView, buyTv, chatTv, collectIv,
          collectTv, descriptTv, detailBottomBar, detailBottomEditBar, detailHeadInfoView, detailVp,
          editTv, goShopTv, locationTv, modelPriceTv, numberTv, paramDetailRv, paramTv, purityTv,
          saveLl, shareLl, shopHeadIv, shopInfoCons, shopInfoTv, shopNameTv, toolBar);
    }
    // id still holds the value from the failed lookup, so getResourceName yields the name of the
    // first absent view, such as a name ending in id/buy_tv when buy_tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_shop layout to typed final fields: the usual header widgets, a
 * SmartRefreshLayout, a RecyclerView and an image view in its own field, along with a second
 * avatar and name inside the toolbar. Either inflate call inflates the layout and passes the root
 * to bind, which looks up all twenty-four children in field order and builds the binding only when
 * each one exists. The first missing child ends the method with an exception naming that child,
 * and a root that is not a ConstraintLayout fails at the cast.
 */
package com.xs.module_shop.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are made only inside bind, because the constructor is private and has no other caller.
 */
public final class ActivityShopBinding implements ViewBinding {
  /**
   * This is the same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView auIv;

  @NonNull
  public final TextView auTv;

  @NonNull
  public final FrameLayout authFr;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RecyclerView modelRv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final FrameLayout publishFr;

  @NonNull
  public final TextView publishNumTv;

  @NonNull
  public final FrameLayout saleFr;

  @NonNull
  public final TextView saleNumTv;

  @NonNull
  public final CircleImageView shopHeadIv;

  @NonNull
  public final ConstraintLayout shopInfoCons;

  @NonNull
  public final TextView shopNameTv;

  /**
   * This field uses the SmartRefreshLayout type from the scwang refresh library; like every other
   * field, bind requires it to be present.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolBar;

  /**
   * This is a second CircleImageView, separate from shopHeadIv; both ids must exist in the layout
   * for binding to succeed.
   */
  @NonNull
  public final CircleImageView toolBarHeadIv;

  @NonNull
  public final TextView toolBarNameTv;

  @NonNull
  public final TextView unexpandTv;

  @NonNull
  public final FrameLayout yearFr;

  @NonNull
  public final TextView yearNumTv;

  /**
   * The constructor only assigns fields, and its argument order must match the new expression in
   * bind, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView auIv, @NonNull TextView auTv, @NonNull FrameLayout authFr,
      @NonNull ImageView closeIv, @NonNull CollapsingToolbarLayout ctlCollapsingLayout,
      @NonNull ImageView editIv, @NonNull TextView locationTv, @NonNull RecyclerView modelRv,
      @NonNull ImageView noDataIv, @NonNull FrameLayout publishFr, @NonNull TextView publishNumTv,
      @NonNull FrameLayout saleFr, @NonNull TextView saleNumTv, @NonNull CircleImageView shopHeadIv,
      @NonNull ConstraintLayout shopInfoCons, @NonNull TextView shopNameTv,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Toolbar toolBar,
      @NonNull CircleImageView toolBarHeadIv, @NonNull TextView toolBarNameTv,
      @NonNull TextView unexpandTv, @NonNull FrameLayout yearFr, @NonNull TextView yearNumTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.auIv = auIv;
    this.auTv = auTv;
    this.authFr = authFr;
    this.closeIv = closeIv;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.editIv = editIv;
    this.locationTv = locationTv;
    this.modelRv = modelRv;
    this.noDataIv = noDataIv;
    this.publishFr = publishFr;
    this.publishNumTv = publishNumTv;
    this.saleFr = saleFr;
    this.saleNumTv = saleNumTv;
    this.shopHeadIv = shopHeadIv;
    this.shopInfoCons = shopInfoCons;
    this.shopNameTv = shopNameTv;
    this.smartRefresh = smartRefresh;
    this.toolBar = toolBar;
    this.toolBarHeadIv = toolBarHeadIv;
    this.toolBarNameTv = toolBarNameTv;
    this.unexpandTv = unexpandTv;
    this.yearFr = yearFr;
    this.yearNumTv = yearNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the root itself; the parent still supplies layout
    // params when it is not null.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing child throws while the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path after it; the return
    // inside is reached only when all twenty-four children are found.
    missingId: {
      // The order here decides which id is reported when several are missing: the earliest one
      // wins.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.au_iv;
      ImageView auIv = ViewBindings.findChildViewById(rootView, id);
      if (auIv == null) {
        break missingId;
      }

      id = R.id.au_tv;
      TextView auTv = ViewBindings.findChildViewById(rootView, id);
      if (auTv == null) {
        break missingId;
      }

      id = R.id.auth_fr;
      FrameLayout authFr = ViewBindings.findChildViewById(rootView, id);
      if (authFr == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ctlCollapsingLayout;
      CollapsingToolbarLayout ctlCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.model_rv;
      RecyclerView modelRv = ViewBindings.findChildViewById(rootView, id);
      if (modelRv == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.publish_fr;
      FrameLayout publishFr = ViewBindings.findChildViewById(rootView, id);
      if (publishFr == null) {
        break missingId;
      }

      id = R.id.publish_num_tv;
      TextView publishNumTv = ViewBindings.findChildViewById(rootView, id);
      if (publishNumTv == null) {
        break missingId;
      }

      id = R.id.sale_fr;
      FrameLayout saleFr = ViewBindings.findChildViewById(rootView, id);
      if (saleFr == null) {
        break missingId;
      }

      id = R.id.sale_num_tv;
      TextView saleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (saleNumTv == null) {
        break missingId;
      }

      id = R.id.shop_head_iv;
      CircleImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_info_cons;
      ConstraintLayout shopInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoCons == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // When the lookup for smart_refresh fails, every child before it has already been found, so
      // the error names smart_refresh.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_head_iv;
      CircleImageView toolBarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarHeadIv == null) {
        break missingId;
      }

      id = R.id.tool_bar_name_tv;
      TextView toolBarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNameTv == null) {
        break missingId;
      }

      id = R.id.unexpand_tv;
      TextView unexpandTv = ViewBindings.findChildViewById(rootView, id);
      if (unexpandTv == null) {
        break missingId;
      }

      id = R.id.year_fr;
      FrameLayout yearFr = ViewBindings.findChildViewById(rootView, id);
      if (yearFr == null) {
        break missingId;
      }

      id = R.id.year_num_tv;
      TextView yearNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yearNumTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityShopBinding((ConstraintLayout) rootView, appBar, auIv, auTv, authFr,
          closeIv, ctlCollapsingLayout, editIv, locationTv, modelRv, noDataIv, publishFr,
          publishNumTv, saleFr, saleNumTv, shopHeadIv, shopInfoCons, shopNameTv, smartRefresh,
          toolBar, toolBarHeadIv, toolBarNameTv, unexpandTv, yearFr, yearNumTv);
    }
    // id holds the last id tried, which is the missing one; for example, a layout lacking only
    // close_iv yields a name of the form package:id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

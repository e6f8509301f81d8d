/*
 * Binds the views of the activity_behaivor layout to typed final fields, so callers can reach each
 * child without looking up ids themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every required child by id and gives them to the private constructor,
 * and getRoot later returns that same root. If a child is missing, or the root is not a
 * ConstraintLayout, construction stops with an exception, so a finished binding has every field
 * set.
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
import com.xs.module_shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only constructor is private, and bind is its sole caller, so every instance comes from bind,
 * including those made through either inflate overload.
 */
public final class ActivityBehaivorBinding implements ViewBinding {
  /**
   * This is the exact view object that bind received, cast to ConstraintLayout; getRoot exposes it
   * without copying.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView auIv;

  @NonNull
  public final FrameLayout authFr;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RecyclerView modelRv;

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

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView unexpandTv;

  @NonNull
  public final FrameLayout yearFr;

  @NonNull
  public final TextView yearNumTv;

  /**
   * It only stores the references and checks nothing, relying on bind to have confirmed that each
   * argument is non-null.
   */
  private ActivityBehaivorBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView auIv, @NonNull FrameLayout authFr,
      @NonNull CollapsingToolbarLayout ctlCollapsingLayout, @NonNull ImageView editIv,
      @NonNull TextView locationTv, @NonNull RecyclerView modelRv, @NonNull FrameLayout publishFr,
      @NonNull TextView publishNumTv, @NonNull FrameLayout saleFr, @NonNull TextView saleNumTv,
      @NonNull CircleImageView shopHeadIv, @NonNull ConstraintLayout shopInfoCons,
      @NonNull TextView shopNameTv, @NonNull Toolbar toolBar, @NonNull TextView unexpandTv,
      @NonNull FrameLayout yearFr, @NonNull TextView yearNumTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.auIv = auIv;
    this.authFr = authFr;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.editIv = editIv;
    this.locationTv = locationTv;
    this.modelRv = modelRv;
    this.publishFr = publishFr;
    this.publishNumTv = publishNumTv;
    this.saleFr = saleFr;
    this.saleNumTv = saleNumTv;
    this.shopHeadIv = shopHeadIv;
    this.shopInfoCons = shopInfoCons;
    this.shopNameTv = shopNameTv;
    this.toolBar = toolBar;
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
  public static ActivityBehaivorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBehaivorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; false stops the
    // inflater from attaching it, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_behaivor, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout with a missing child throws only after its root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBehaivorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared error path: reaching the return
    // inside it means all eighteen children were found.
    missingId: {
      // Lookups run in field order, so if several children are missing, only the first in this
      // order is reported.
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

      id = R.id.auth_fr;
      FrameLayout authFr = ViewBindings.findChildViewById(rootView, id);
      if (authFr == null) {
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

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBehaivorBinding((ConstraintLayout) rootView, appBar, auIv, authFr,
          ctlCollapsingLayout, editIv, locationTv, modelRv, publishFr, publishNumTv, saleFr,
          saleNumTv, shopHeadIv, shopInfoCons, shopNameTv, toolBar, unexpandTv, yearFr, yearNumTv);
    }
    // This point is reached only through a break, so id still holds the child that was not found;
    // for example, if app_bar is found but au_iv is not, id is R.id.au_iv and its name has the
    // form package:id/au_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, and the message ends with
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

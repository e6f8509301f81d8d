/*
 * Gives typed access to the views of the activity_hq_product layout: a back icon and a search bar
 * at the top, two text views, a list inside a SmartRefreshLayout, and an empty-state image and
 * text. inflate builds the layout from its resource and passes the root to bind, which looks up
 * all eleven child views by id and only then calls the private constructor. If any lookup returns
 * null, bind throws instead of returning a partly filled binding, so callers can use every field
 * without null checks.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_store.R;

public final class ActivityHqProductBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every other field is a view found beneath it by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final TextView hqTipsTv;

  @NonNull
  public final TextView hqTv;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final EditText searchTopEdit;

  @NonNull
  public final ImageView searchTopSearchImg;

  /**
   * Stored as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout searchTopView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ConstraintLayout topCons;

  private ActivityHqProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTipTv, @NonNull TextView hqTipsTv, @NonNull TextView hqTv,
      @NonNull ImageView iconBack, @NonNull RecyclerView productRv,
      @NonNull EditText searchTopEdit, @NonNull ImageView searchTopSearchImg,
      @NonNull RelativeLayout searchTopView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout topCons) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.hqTipsTv = hqTipsTv;
    this.hqTv = hqTv;
    this.iconBack = iconBack;
    this.productRv = productRv;
    this.searchTopEdit = searchTopEdit;
    this.searchTopSearchImg = searchTopSearchImg;
    this.searchTopView = searchTopView;
    this.smartRefresh = smartRefresh;
    this.topCons = topCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHqProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHqProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching is done
    // separately by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hq_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHqProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set;
    // for example, if searchTopEdit and topCons are both missing, the first null breaks out while
    // id is R.id.searchTopEdit, so only that name appears in the message.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tip_tv;
      TextView emptyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTv == null) {
        break missingId;
      }

      id = R.id.hq_tips_tv;
      TextView hqTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (hqTipsTv == null) {
        break missingId;
      }

      id = R.id.hq_tv;
      TextView hqTv = ViewBindings.findChildViewById(rootView, id);
      if (hqTv == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.searchTopEdit;
      EditText searchTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchTopEdit == null) {
        break missingId;
      }

      id = R.id.searchTopSearchImg;
      ImageView searchTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchTopSearchImg == null) {
        break missingId;
      }

      id = R.id.searchTopView;
      RelativeLayout searchTopView = ViewBindings.findChildViewById(rootView, id);
      if (searchTopView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_cons;
      ConstraintLayout topCons = ViewBindings.findChildViewById(rootView, id);
      if (topCons == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so the constructor never receives null.
      return new ActivityHqProductBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv,
          hqTipsTv, hqTv, iconBack, productRv, searchTopEdit, searchTopSearchImg, searchTopView,
          smartRefresh, topCons);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

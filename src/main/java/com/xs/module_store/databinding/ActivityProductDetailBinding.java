/*
 * Gives typed access to the views of the activity_product_detail layout: a header area, a view
 * pager, a price text and a parameter text, two linear layouts, and a bottom bar with two text
 * views. Instances come only from bind, reached directly or through inflate, which resolves all
 * nine child views by id in a fixed order. A missing view stops construction with a
 * NullPointerException naming its id, so every field of a returned binding is set.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xs.module_store.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout and
   * casts it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView chatTv;

  /**
   * Stored as FrameLayout, so the view with id detail_bottom_bar must be a FrameLayout or a
   * subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout detailBottomBar;

  @NonNull
  public final ConstraintLayout detailHeadInfoView;

  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final TextView modelPriceTv;

  @NonNull
  public final TextView paramTv;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final LinearLayout shareLl;

  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyTv,
      @NonNull TextView chatTv, @NonNull FrameLayout detailBottomBar,
      @NonNull ConstraintLayout detailHeadInfoView, @NonNull ViewPager detailVp,
      @NonNull TextView modelPriceTv, @NonNull TextView paramTv, @NonNull LinearLayout saveLl,
      @NonNull LinearLayout shareLl) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.chatTv = chatTv;
    this.detailBottomBar = detailBottomBar;
    this.detailHeadInfoView = detailHeadInfoView;
    this.detailVp = detailVp;
    this.modelPriceTv = modelPriceTv;
    this.paramTv = paramTv;
    this.saveLl = saveLl;
    this.shareLl = shareLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view; for
    // example, if both param_tv and share_ll are missing, the exception names param_tv.
    missingId: {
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

      id = R.id.detail_bottom_bar;
      FrameLayout detailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBar == null) {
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

      id = R.id.model_price_tv;
      TextView modelPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (modelPriceTv == null) {
        break missingId;
      }

      id = R.id.param_tv;
      TextView paramTv = ViewBindings.findChildViewById(rootView, id);
      if (paramTv == null) {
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

      // Only reached when all nine lookups returned views, so the constructor never gets null.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, buyTv, chatTv,
          detailBottomBar, detailHeadInfoView, detailVp, modelPriceTv, paramTv, saveLl, shareLl);
    }
    // The numeric id is turned into its full resource name so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

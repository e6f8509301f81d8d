/*
 * Binds the seven child views of the layout_model_info layout: three images, a description text,
 * two price texts and a shop header text. Callers either inflate through inflate, which passes the
 * new root to bind, or call bind on a root they already have. bind searches the ids in a fixed
 * order and throws with the resource name of the first missing one, so a returned binding has
 * every field set.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class LayoutModelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gubaoLogIv;

  @NonNull
  public final TextView modelDesTv;

  @NonNull
  public final ImageView modelHeadIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPriceTv;

  /**
   * Typed as a plain ImageView here, while ItemOrderBinding binds the same shop_head_iv id as
   * CircleImageView. A CircleImageView would still be accepted here, since it extends ImageView.
   */
  @NonNull
  public final ImageView shopHeadIv;

  @NonNull
  public final TextView shopHeadTv;

  private LayoutModelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gubaoLogIv, @NonNull TextView modelDesTv, @NonNull ImageView modelHeadIv,
      @NonNull TextView priceTv, @NonNull TextView realPriceTv, @NonNull ImageView shopHeadIv,
      @NonNull TextView shopHeadTv) {
    this.rootView = rootView;
    this.gubaoLogIv = gubaoLogIv;
    this.modelDesTv = modelDesTv;
    this.modelHeadIv = modelHeadIv;
    this.priceTv = priceTv;
    this.realPriceTv = realPriceTv;
    this.shopHeadIv = shopHeadIv;
    this.shopHeadTv = shopHeadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ params are
    // dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the item root rather than the parent is returned and bound.
    // Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModelInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run gubao_log_iv, model_des_tv, model_head_iv, price_tv, real_price_tv,
    // shop_head_iv, shop_head_tv. If both price_tv and shop_head_tv are absent, the message names
    // price_tv, the earlier one.
    missingId: {
      id = R.id.gubao_log_iv;
      // The search covers descendants of rootView, not rootView itself.
      ImageView gubaoLogIv = ViewBindings.findChildViewById(rootView, id);
      if (gubaoLogIv == null) {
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

      id = R.id.shop_head_iv;
      ImageView shopHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadIv == null) {
        break missingId;
      }

      id = R.id.shop_head_tv;
      TextView shopHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadTv == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. The ConstraintLayout cast is the final check
      // on the root.
      return new LayoutModelInfoBinding((ConstraintLayout) rootView, gubaoLogIv, modelDesTv,
          modelHeadIv, priceTv, realPriceTv, shopHeadIv, shopHeadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

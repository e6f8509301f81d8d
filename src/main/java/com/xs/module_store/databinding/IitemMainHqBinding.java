/*
 * Binds one cell layout that shows a model image, name, price and purity, plus a user's round
 * avatar and name. inflate creates the tree from R.layout.iitem_main_hq and passes the root to
 * bind. bind resolves the six child views in a fixed order and keeps them in final fields.
 * ItemMainBannerBinding also calls bind directly on each of its three included cells, so bind must
 * work on a root this class did not inflate itself.
 */
package com.xs.module_store.databinding;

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

import com.xs.module_store.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IitemMainHqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modelNameIv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView modelPriceTv;

  @NonNull
  public final TextView purityTv;

  /**
   * The view found under user_head_iv is assigned to a CircleImageView local in bind, so a view of
   * another class there raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private IitemMainHqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView modelNameIv,
      @NonNull TextView modelNameTv, @NonNull TextView modelPriceTv, @NonNull TextView purityTv,
      @NonNull CircleImageView userHeadIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.modelNameIv = modelNameIv;
    this.modelNameTv = modelNameTv;
    this.modelPriceTv = modelPriceTv;
    this.purityTv = purityTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IitemMainHqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IitemMainHqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent, if any, only supplies layout
    // parameters unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.iitem_main_hq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IitemMainHqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both purity_tv and
      // user_name_tv are missing, only purity_tv is reported.
      id = R.id.model_name_iv;
      ImageView modelNameIv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameIv == null) {
        break missingId;
      }

      id = R.id.model_name_tv;
      TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.model_price_tv;
      TextView modelPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (modelPriceTv == null) {
        break missingId;
      }

      id = R.id.purity_tv;
      TextView purityTv = ViewBindings.findChildViewById(rootView, id);
      if (purityTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. An included cell whose root is not a
      // ConstraintLayout fails this cast.
      return new IitemMainHqBinding((ConstraintLayout) rootView, modelNameIv, modelNameTv,
          modelPriceTv, purityTv, userHeadIv, userNameTv);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

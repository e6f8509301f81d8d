/*
 * Binds the item_main_model layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and wraps them, together with
 * the root ConstraintLayout, in one object with a public field per view. The lookups run in a
 * fixed order. The first view that is not found stops the search, and its resource name is
 * reported in a NullPointerException.
 */
package com.xs.module_shop.databinding;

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

import com.xs.module_shop.R;

public final class ItemMainModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView gubaoCheckIv;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final ImageView modelPictureIv;

  @NonNull
  public final TextView paramTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView purityTv;

  private ItemMainModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance,
      @NonNull ImageView gubaoCheckIv, @NonNull TextView lengthTv, @NonNull TextView modelNameTv,
      @NonNull ImageView modelPictureIv, @NonNull TextView paramTv, @NonNull TextView priceTv,
      @NonNull TextView purityTv) {
    this.rootView = rootView;
    this.distance = distance;
    this.gubaoCheckIv = gubaoCheckIv;
    this.lengthTv = lengthTv;
    this.modelNameTv = modelNameTv;
    this.modelPictureIv = modelPictureIv;
    this.paramTv = paramTv;
    this.priceTv = priceTv;
    this.purityTv = purityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the call returns the layout's own root rather than the
    // parent. Attaching is done by hand below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_main_model, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainModelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if price_tv is absent, id equals R.id.price_tv and the exception names that view.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gubao_check_iv;
      ImageView gubaoCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (gubaoCheckIv == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.model_name_tv;
      TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.model_picture_iv;
      ImageView modelPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (modelPictureIv == null) {
        break missingId;
      }

      id = R.id.param_tv;
      TextView paramTv = ViewBindings.findChildViewById(rootView, id);
      if (paramTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.purity_tv;
      TextView purityTv = ViewBindings.findChildViewById(rootView, id);
      if (purityTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMainModelBinding((ConstraintLayout) rootView, distance, gubaoCheckIv,
          lengthTv, modelNameTv, modelPictureIv, paramTv, priceTv, purityTv);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

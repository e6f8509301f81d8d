/*
 * View binding for the item_good_info layout: a ConstraintLayout root with a description TextView,
 * a head ImageView and a price TextView. The inflate overloads inflate unattached, optionally add
 * the view to the parent and pass it to bind. bind looks up the three children by id and throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.xs.module_chat.databinding;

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

import com.xs.module_chat.R;

public final class ItemGoodInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodDes1;

  @NonNull
  public final ImageView goodHeadIv;

  @NonNull
  public final TextView priceTv;

  private ItemGoodInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodDes1,
      @NonNull ImageView goodHeadIv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goodDes1 = goodDes1;
    this.goodHeadIv = goodHeadIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, so bind always gets this layout's own
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_good_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup. If good_head_iv and price_tv are both missing, the break
    // leaves id at good_head_iv.
    missingId: {
      id = R.id.good_des_1;
      TextView goodDes1 = ViewBindings.findChildViewById(rootView, id);
      if (goodDes1 == null) {
        break missingId;
      }

      id = R.id.good_head_iv;
      ImageView goodHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (goodHeadIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The cast needs the item root to be a ConstraintLayout.
      return new ItemGoodInfoBinding((ConstraintLayout) rootView, goodDes1, goodHeadIv, priceTv);
    }
    // getResourceName resolves the remaining id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
